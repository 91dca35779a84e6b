/*
 * A serializable game entry filled by Moshi from JSON with the keys named in each annotation.
 */
package unnamed;

import com.squareup.moshi.Json;
import java.io.Serializable;

public class WebGame implements Serializable {
    @Json(name = "id")
    public String id;

    @Json(name = "name")
    public String name;

    @Json(name = "active")
    public boolean isActive;

    @Json(name = "gameUrl")
    public String gameUrl;

    @Json(name = "thumbnailUrl")
    public String thumbnailUrl;

    /**
     * The JSON key highestPrizeValue fills this boxed Long, which stays null when the key is
     * absent, and the getter returns it under the JSON name.
     */
    @Json(name = "highestPrizeValue")
    public Long highestPrizeValueEuros;

    public String getGameUrl() {
        return gameUrl;
    }

    public Long getHighestPrizeValue() {
        return highestPrizeValueEuros;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
