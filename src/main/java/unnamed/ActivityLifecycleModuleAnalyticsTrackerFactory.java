package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Generated-style factory of ActivityLifecycleModule.provideAnalyticsTracker. */
public final class ActivityLifecycleModuleAnalyticsTrackerFactory implements Factory<ActivityLifecycle> {
  public final ActivityLifecycleModule module;
  public final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public ActivityLifecycleModuleAnalyticsTrackerFactory(ActivityLifecycleModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public ActivityLifecycle get() {
    // Nothing is cached here. Each get() asks the provider again and builds a new
    // FirebaseEventLogger.
    return provideAnalyticsTracker(module, firebaseAnalyticsProvider.get());
  }

  public static ActivityLifecycleModuleAnalyticsTrackerFactory create(ActivityLifecycleModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new ActivityLifecycleModuleAnalyticsTrackerFactory(module, firebaseAnalyticsProvider);
  }

  /**
   * Static so generated graph code can call the module directly. A null from the module becomes a
   * NullPointerException with this message.
   */
  public static ActivityLifecycle provideAnalyticsTracker(ActivityLifecycleModule instance, FirebaseAnalytics firebaseAnalytics) {
    return Preconditions.checkNotNull(instance.provideAnalyticsTracker(firebaseAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
