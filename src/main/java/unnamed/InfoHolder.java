/*
 * Moshi maps the JSON "info" field into this read-only holder.
 */
package unnamed;

import com.squareup.moshi.Json;

public class InfoHolder {

    @Json(name = "info")
    private String info;

    public String getInfo() {
        return info;
    }
}
