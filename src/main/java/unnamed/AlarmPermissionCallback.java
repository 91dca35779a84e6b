package unnamed;

/** Told by a reminder row when a reminder can't be set for want of a permission. */
public interface AlarmPermissionCallback {

    /**
     * Each missing permission has its own callback, so the row can report which one to request.
     */
    void onNotificationPermissionMissing();

    void onExactAlarmPermissionMissing();
}
