package unnamed;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.bg.services.DownloadAppUpdateService;
import co.taltevio.mloterija.bg.services.FirebaseTokenService;
import co.taltevio.mloterija.bg.services.SavePushTokenService;

/**
 * The app's dependency graph (also named ApplicationGraph and ComponentBuilder by its callers).
 * AppComponentImpl is the root; AppComponent.1.java holds the parts of it not joined yet.
 */
public interface AppComponent {

  void inject(LotteryApp app);

  void inject(FirebaseTokenService service);

  void inject(SavePushTokenService service);

  void inject(DownloadAppUpdateService service);

  DownloadElectronicTicketsWorkSubcomponent getWorkerComponent();

  DownloadOfflineTicketsWorkSubcomponent getOfflineComponent();

  MarkerIconCache markerIconCache();

  ResourceWrapper resourceWrapper();

  /** The draw reminders' notification channel (AlarmReceiver). */
  NotificationChannelManager notificationChannelManager();

  /** The draw reminders, restored by BootReceiver and AlarmPermissionReceiver. */
  ReminderScheduler getReminderScheduler();

  /** The backend, for the views that configure themselves from the graph (the statistics views). */
  ApiService apiService();

  SchedulerProvider schedulers();

  /** A reminder row's part of the graph (GameNotificationsView). */
  GameNotificationsComponent plus(ActivityModule module);

  /** The draws list's part of the graph. */
  DrawsComponent plus(DrawsModule module);

  /** The Joker statistics views' parts of the graph. */
  ResultCallback3 plus(JokerStatisticsModule module);

  JokerEvenOddStatisticsComponent plus(JokerEvenOddStatisticsModule module);
  /** The generator view's subcomponent. */
  default PickerComponent plus(PickerWrapper module) {
    return new PickerComponent.Impl(module);
  }

  /**
   * Every call builds a complete new graph through the Builder. Calling it twice yields two
   * graphs that share no bindings.
   */
  static AppComponent component() {
    return new ActivityComponent.Builder().build();
  }
}
