/*
 * Builds the app's dependency graph and sets up app-wide services when the process starts, then
 * keeps a static handle so receivers and services can reach the component. attachBaseContext
 * installs MultiDex first. onCreate stores the instance, initializes maps, builds and injects the
 * component, then calls init, which sets up the locale, crash reporting, logging, time-zone data
 * and the activity callbacks. Those callbacks keep started and resumed counters, and the started
 * counter backs isAppVisible.
 */
package co.taltevio.mloterija;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.threetenabp.AndroidThreeTen;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import timber.log.Timber;
import unnamed.AppComponent;
import unnamed.MapsInitializer;
import unnamed.SloveneLocaleHelper;

@SuppressWarnings("ConstantConditions")
public class LotteryApp extends Application implements HasAndroidInjector {

    public AppComponent appComponent;

    /**
     * Set in onCreate; getAppComponent and isAppVisible dereference it, so calling them before
     * onCreate throws NullPointerException.
     */
    public static LotteryApp instance;
    public int resumedActivityCount = 0;
    public int startedActivityCount = 0;

    public DispatchingAndroidInjector<Object> eventBus;

    @Override
    public void attachBaseContext(Context base) {
        // MultiDex must be installed before classes from a secondary dex are loaded, so it goes
        // ahead of super and of onCreate.
        MultiDex.install(base);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MapsInitializer.initialize(
            getApplicationContext(),
            MapsInitializer.Renderer.LATEST,
            null
        );
        appComponent = AppComponent.component();
        appComponent.inject(this);
        init();
    }

    public final void init() {
        SloveneLocaleHelper.wrapWithSlovenianLocale(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        Timber.plant(new CrashlyticsTree());
        AndroidThreeTen.init(this);
        // The callbacks object is a field initialized during construction, so it is non-null here,
        // and only activity starts and stops after this call are counted.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    public static AppComponent getAppComponent() {
        return instance.appComponent;
    }

    public static LotteryApp getInstance() {
        return instance;
    }

    /**
     * True while at least one activity is between onStart and onStop; for example A starts (1), B
     * starts (2), A stops (1), and the app still counts as visible.
     */
    public static boolean isAppVisible() {
        return instance.startedActivityCount > 0;
    }

    public static class CrashlyticsTree extends Timber.Tree {

        @Override
        public void log(int priority, String tag, String message, Throwable t) {
            // Only warn, error and assert messages are passed to Crashlytics; lower priorities are dropped
            // here.
            if (priority == Log.WARN || priority == Log.ERROR || priority == Log.ASSERT) {
                FirebaseCrashlytics.getInstance().log(message);
            }

            // Throwables are recorded at every priority, so a debug log that carries an exception
            // still reaches Crashlytics even though its message does not.
            if (t != null) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }
        }
    }

    public final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivityCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumedActivityCount++;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            resumedActivityCount--;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivityCount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

        @Override
        public void onActivityDestroyed(Activity activity) { }
    };

    /**
     * Replaces the static handle that getAppComponent, getInstance and isAppVisible read.
     */
    public static void setInstance(LotteryApp instance) {
        LotteryApp.instance = instance;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return eventBus;
    }

}
