/*
 * Serializable Moshi model holding the rows played on a three-by-three ticket. Equality and hash
 * come from the row list alone.
 */
package unnamed;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * The rows played on a three-by-three ticket, read from the ticket's "threeByThreeDetails".
 */
public class ThreeByThreeDrawInfo implements Serializable {
    /**
     * The JSON key is "fields". A missing key leaves rows null, which equals and hashCode handle
     * through Objects.
     */
    @Json(name = "fields")
    private List<ThreeByThreeTicketRow> rows;

    public List<ThreeByThreeTicketRow> getRows() {
        return rows;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ThreeByThreeDrawInfo && Objects.equals(rows, ((ThreeByThreeDrawInfo) o).rows);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(rows);
    }
}
