package unnamed;

import java.util.Date;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

import retrofit2.Response;

/**
 * The backend's clock, read from the Date header of its answer; results expire relative to it.
 */
public final class ServerTimes {

    public static ZonedDateTime getServerTime(Response<?> response) {
        // Null when the Date header is absent or can't be parsed; the method then returns null, so
        // callers must check.
        Date date = response.headers().getDate("Date");
        return date == null ? null : ZonedDateTime.ofInstant(DateTimeUtils.toInstant(date), ZoneOffset.UTC);
    }
}
