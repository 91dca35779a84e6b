package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/** A module of the root graph; the provisions not joined yet stand in AppComponent.1.java. */
public final class ActivityLifecycleModule {
    public FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    public AnalyticsLogger provideAnalyticsTracker(FirebaseAnalytics analytics) {
        return new FirebaseEventLogger(analytics);
    }
}
