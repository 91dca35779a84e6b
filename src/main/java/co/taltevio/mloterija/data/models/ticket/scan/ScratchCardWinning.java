/*
 * An immutable pair of a winning's name and numeric value, read from the JSON keys name and value
 * by ScratchCardWinningJsonAdapter; ScratchCardResponse sums these values and collects these
 * names.
 */
package co.taltevio.mloterija.data.models.ticket.scan;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import java.io.Serializable;


@JsonClass(generateAdapter = true)
public final class ScratchCardWinning implements Serializable {

    public final String name;

    public final double value;

    public ScratchCardWinning(@Json(name = "name") String name,
                              @Json(name = "value") double value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return name;
    }

    public final double getValue() {
        return value;
    }
}
