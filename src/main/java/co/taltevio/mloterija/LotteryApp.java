package co.taltevio.mloterija;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import unnamed.AppComponent;
import unnamed.AppInitializer;
import unnamed.BaseContextHelper;
import unnamed.ComponentBuilder;
import unnamed.SloveneLocaleHelper;
import unnamed.bs3;
import unnamed.bu1;
import unnamed.j81;
import unnamed.ns0;
import unnamed.pf0;
import unnamed.t5;

@SuppressWarnings("ConstantConditions")
public class LotteryApp extends Application implements j81 {

    public ComponentBuilder appComponent;

    /**
     * Set in onCreate; getAppComponent and isAppVisible throw NullPointerException if called
     * before that.
     */
    public static LotteryApp instance;
    /**
     * Both counters change only through activityLifecycleCallbacks, which init registers last.
     */
    public int resumedActivityCount = 0;
    public int startedActivityCount = 0;

    public pf0<Object> eventBus;

    @Override
    public void attachBaseContext(Context base) {
        BaseContextHelper.attach(base);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before inject and init so code reached from them can already use getInstance.
        instance = this;
        bu1.b(
            getApplicationContext(),
            bu1.a.LATEST,
            null
        );
        appComponent = AppComponent.component();
        appComponent.inject(this);
        init();
    }

    public final void init() {
        SloveneLocaleHelper.wrapWithSlovenianLocale(this);
        ns0.a().e(true);
        bs3.k(new CrashlyticsTree());
        AppInitializer.initialize(this);
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    public static ComponentBuilder getAppComponent() {
        return instance.appComponent;
    }

    public static LotteryApp getInstance() {
        return instance;
    }

    public static boolean isAppVisible() {
        // True while at least one activity is between onActivityStarted and onActivityStopped,
        // including paused ones.
        return instance.startedActivityCount > 0;
    }

    public static class CrashlyticsTree extends bs3.b {

        @Override
        public void m(int priority, String tag, String message, Throwable t) {
            // Only warn, error and assert messages are passed to ns0; lower priorities are dropped
            // here.
            if (priority == Log.WARN || priority == Log.ERROR || priority == Log.ASSERT) {
                ns0.a().c(message);
            }

            // A throwable is passed on at any priority, even when its message was dropped above.
            if (t != null) {
                ns0.a().d(t);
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

    public static void setInstance(LotteryApp instance) {
        LotteryApp.instance = instance;
    }

    @Override
    public t5<Object> j() {
        return eventBus;
    }

}
