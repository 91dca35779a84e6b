package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Generated-style factory of ActivityLifecycleModule.provideAnalyticsTracker. */
public final class ActivityLifecycleModuleAnalyticsTrackerFactory implements Factory<AnalyticsLogger> {
  public final ActivityLifecycleModule module;
  public final Provider<FirebaseAnalytics> analyticsProvider;

  public ActivityLifecycleModuleAnalyticsTrackerFactory(ActivityLifecycleModule module, Provider<FirebaseAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticsLogger get() {
    return provideAnalyticsTracker(module, analyticsProvider.get());
  }

  public static ActivityLifecycleModuleAnalyticsTrackerFactory create(ActivityLifecycleModule module, Provider<FirebaseAnalytics> analyticsProvider) {
    return new ActivityLifecycleModuleAnalyticsTrackerFactory(module, analyticsProvider);
  }

  public static AnalyticsLogger provideAnalyticsTracker(ActivityLifecycleModule instance, FirebaseAnalytics analytics) {
    return Preconditions.checkNotNull(instance.provideAnalyticsTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
