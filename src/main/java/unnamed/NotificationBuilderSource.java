package unnamed;

import android.app.Notification;

/**
 * Supplies a {@link android.app.Notification.Builder}.
 */
public interface NotificationBuilderSource {
    /**
     * Creates a Notification.Builder.
     *
     * @return the created Notification.Builder.
     */
    Notification.Builder createBuilder();
}
