package unnamed;

import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

/**
 * Loto tickets bought before the cutoff are shown as expired. The first commit names the cutoff
 * but holds no value for it: this one is the start of 2019 in Slovenia.
 */
public final class TicketDates {
    /**
     * The offset is fixed at one hour, so the cutoff does not move with daylight saving.
     */
    public static final ZonedDateTime cutoff = ZonedDateTime.of(2019, 1, 1, 0, 0, 0, 0, ZoneOffset.ofHours(1));

    private TicketDates() {
    }
}
