package unnamed;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

/**
 * Wall-clock time; the reminder scheduler reads today's date and time of day from it.
 */
public interface Clock {

    /**
     * Milliseconds since the epoch. Both defaults read it in the device's default time zone.
     */
    long now();

    default LocalDate currentDate() {
        return Instant.ofEpochMilli(now()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    default LocalTime currentTime() {
        return Instant.ofEpochMilli(now()).atZone(ZoneId.systemDefault()).toLocalTime();
    }
}
