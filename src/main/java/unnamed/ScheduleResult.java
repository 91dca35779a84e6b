package unnamed;

/**
 * Outcome of NotificationScheduler.reschedule: the alarm is set, or which permission is missing.
 */
public enum ScheduleResult {
    ALLOWED,
    /**
     * FAILED is a separate outcome from the two permission errors below.
     */
    FAILED,
    ERROR_NOTIFICATION,
    ERROR_ALARM
}
