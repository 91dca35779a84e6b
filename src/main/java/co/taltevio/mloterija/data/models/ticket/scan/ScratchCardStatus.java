/*
 * Lists the possible outcomes of a scanned scratch card; all() builds a new array of the four
 * constants in declaration order on every call.
 */
package co.taltevio.mloterija.data.models.ticket.scan;

import com.squareup.moshi.JsonClass;


@JsonClass(generateAdapter = false)
public enum ScratchCardStatus {
    WON,
    LOST,
    EXPIRED,
    UNKNOWN;

    public static final ScratchCardStatus[] all() {
        return new ScratchCardStatus[]{WON, LOST, EXPIRED, UNKNOWN};
    }
}
