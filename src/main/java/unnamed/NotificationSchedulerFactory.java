/*
 * Gets a NotificationScheduler from the module's factory method, passing the context, alarm
 * manager and Clock along, and throws a NullPointerException instead of returning null.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import dagger.internal.Preconditions;

import co.taltevio.mloterija.ui.settings.notification.NotificationScheduler;

public final class NotificationSchedulerFactory {

  public static NotificationScheduler createScheduler(ActivityModule module, Context context, AlarmManager manager, Clock settings) {
    return Preconditions.checkNotNull(module.createNotificationScheduler(context, manager, settings));
  }
}
