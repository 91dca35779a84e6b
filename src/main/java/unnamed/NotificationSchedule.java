package unnamed;

import java.util.Set;

/**
 * One game's reminder: time of day and active weekdays (Monday 0 to Sunday 6).
 */
public class NotificationSchedule {

    public final int hour;
    public final int minute;
    /**
     * The caller's set is held as given, not copied, so later changes to it show through.
     */
    public final Set<Integer> days;

    /**
     * Hour, minute and day values are not checked for range.
     */
    public NotificationSchedule(int hour, int minute, Set<Integer> days) {
        this.hour = hour;
        this.minute = minute;
        this.days = days;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public Set<Integer> getDays() {
        return days;
    }
}
