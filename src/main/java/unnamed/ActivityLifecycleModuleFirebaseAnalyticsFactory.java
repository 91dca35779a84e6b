package unnamed;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Generated-style factory of ActivityLifecycleModule.provideFirebaseAnalytics. */
public final class ActivityLifecycleModuleFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  public final ActivityLifecycleModule module;
  public final Provider<Context> contextProvider;

  public ActivityLifecycleModuleFirebaseAnalyticsFactory(ActivityLifecycleModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The context is fetched from its provider on every get(). Caching, if any, belongs to the
    // caller.
    return provideFirebaseAnalytics(module, contextProvider.get());
  }

  public static ActivityLifecycleModuleFirebaseAnalyticsFactory create(ActivityLifecycleModule module, Provider<Context> contextProvider) {
    return new ActivityLifecycleModuleFirebaseAnalyticsFactory(module, contextProvider);
  }

  /**
   * Static so graph code can call it without a factory. A null from the module throws
   * NullPointerException with this message.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(ActivityLifecycleModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
