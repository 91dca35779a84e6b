/*
 * Wraps NotificationManagerCompat so the system setting for the app's notifications can be asked
 * through one small object. of builds it from a Context, and areNotificationsEnabled passes the
 * question straight to that manager.
 */
package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Whether the user lets the app show notifications (the system setting). */
public final class NotificationStatus {
    public final NotificationManagerCompat manager;

    public NotificationStatus(NotificationManagerCompat manager) {
        this.manager = manager;
    }

    public static NotificationStatus of(Context context) {
        return new NotificationStatus(NotificationManagerCompat.from(context));
    }

    public boolean areNotificationsEnabled() {
        return manager.areNotificationsEnabled();
    }
}
