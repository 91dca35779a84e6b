/*
 * Converts ZonedDateTime column values to and from text; encode's toString output keeps offset and
 * zone, and that is the form decode's ZonedDateTime.parse reads back.
 */
package unnamed;

import com.squareup.sqldelight.ColumnAdapter;

import org.threeten.bp.ZonedDateTime;

/** Stores a ZonedDateTime as its ISO-8601 text. */
public final class DateTimeColumnAdapter implements ColumnAdapter<ZonedDateTime, String> {
    @Override
    public ZonedDateTime decode(String databaseValue) {
        return ZonedDateTime.parse(databaseValue);
    }

    @Override
    public String encode(ZonedDateTime value) {
        return value.toString();
    }
}
