package unnamed;

import com.squareup.moshi.Json;

/**
 * How many electronic tickets the logged-in user has.
 */
public class TicketCount {
    /**
     * This is public and also read through the getter. It stays 0 when the JSON has no "count".
     */
    @Json(name = "count") public int count;

    public int getCount() {
        return count;
    }
}
