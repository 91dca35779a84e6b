package unnamed;

import android.app.AlarmManager;
import android.content.Context;

import co.taltevio.mloterija.ui.settings.notification.NotificationScheduler;

public final class NotificationSchedulerFactory implements Factory {

  /**
   * Delegates to the module and rejects a null scheduler, so callers never receive null.
   */
  public static NotificationScheduler createScheduler(ActivityModule module, Context context, AlarmManager manager, NotificationSettings settings) {
    return RxWrappers.requireNonNull(module.createNotificationScheduler(context, manager, settings));
  }
}
