package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/** A module of the root graph: the analytics the screens log their events to. */
public final class ActivityLifecycleModule {

    /**
     * Returns the app-wide instance, not a new one per call.
     */
    public FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    /**
     * The tracker is a FirebaseEventLogger over the given analytics.
     */
    public ActivityLifecycle provideAnalyticsTracker(FirebaseAnalytics firebaseAnalytics) {
        return new FirebaseEventLogger(firebaseAnalytics);
    }
}
