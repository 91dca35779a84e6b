package unnamed;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * The rows played on a Tiki-taka ticket, each with its multiplicator, read from the ticket's
 * "tikiTakaDetails".
 */
public class TikiTakaInfo implements Serializable {
    /**
     * Read from the JSON key "fields". getRows returns it as parsed, so it can be null.
     */
    @Json(name = "fields")
    private List<DrawRow> rows;

    public List<DrawRow> getRows() {
        return rows;
    }

    @Override
    public boolean equals(Object o) {
        // Equality rests on the rows alone, and two infos whose rows are both null are equal.
        return o instanceof TikiTakaInfo && Objects.equals(rows, ((TikiTakaInfo) o).rows);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(rows);
    }
}
