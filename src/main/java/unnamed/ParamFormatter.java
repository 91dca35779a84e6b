package unnamed;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/** Formats a date for a query parameter; no date, no parameter. */
public final class ParamFormatter {
    public static String format(ZonedDateTime date) {
        return date == null ? null : DateTimeFormatter.ISO_LOCAL_DATE.format(date);
    }
}
