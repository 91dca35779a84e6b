package unnamed;

/**
 * Draw reminders as the boot and alarm-permission receivers see them.
 */
public interface ReminderScheduler {

    /** Sets the alarms of all saved reminders again. */
    void restore();
}
