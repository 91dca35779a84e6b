package unnamed;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Dates as the backend's query parameters take them: 2026-12-03.
 */
public final class ParamFormatter {

    /**
     * Keeps the date as seen in the value's own zone and drops time and zone, so
     * 2026-12-03T23:30+01:00 gives 2026-12-03. Null gives null.
     */
    public static String format(ZonedDateTime date) {
        return date == null ? null : DateTimeFormatter.ISO_LOCAL_DATE.format(date);
    }
}
