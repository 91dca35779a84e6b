/*
 * Process-wide Scheduler in a volatile static field, starting as DEFAULT.
 */
package unnamed;

public final class SchedulerHolder {

    public static final Scheduler DEFAULT = new DefaultScheduler(null);

    public static volatile Scheduler scheduler = DEFAULT;

    public static Scheduler getScheduler() {
        return scheduler;
    }
}
