package unnamed;

import android.Manifest;
import android.app.Application;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;

import com.google.android.gms.internal.measurement.zzz;
import com.google.android.gms.measurement.AppMeasurement;
import com.google.android.gms.measurement.internal.zzfw;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Robolectric gives each test a new application but keeps the libraries' static caches, which
 * then hold the previous test's context: a test that needs them fresh empties them here.
 */
public final class StaticCaches {

    private StaticCaches() {
    }

    public static void clear(Class<?> owner, String... fields) {
        try {
            for (String name : fields) {
                Field field = owner.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(null);
                if (value instanceof Map) {
                    ((Map<?, ?>) value).clear();
                } else {
                    field.set(null, null);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Robolectric creates no content provider: the manifest's initializer starts WorkManager anew,
     * with constraint trackers that read this test's app (the old ones kept the first app's network).
     */
    public static void restartWorkManager() {
        clear(WorkManagerImpl.class, "sDelegatedInstance", "sDefaultInstance");
        clear(Trackers.class, "sInstance");
        clear(AppInitializer.class, "sInstance");
        Robolectric.setupContentProvider(InitializationProvider.class, "co.taltevio.mloterija.androidx-startup");
    }

    /**
     * Analytics started afresh on this test's app, with the permissions a device grants at install
     * (without them it drops its events); the latch opens when the named event reaches it.
     */
    public static CountDownLatch analyticsEvent(String event) {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        restartMeasurement();
        CountDownLatch logged = new CountDownLatch(1);
        AppMeasurement.getInstance(app).registerOnMeasurementEventListener((origin, name, params, time) -> {
            if (name.equals(event)) logged.countDown();
        });
        return logged;
    }

    /** Analytics keeps one measurement instance in the process: the next getInstance starts one on this test's app. */
    public static void restartMeasurement() {
        clear(FirebaseAnalytics.class, "zza");
        clear(AppMeasurement.class, "zza");
        clear(zzz.class, "zzb");
        clear(zzfw.class, "zzb");
    }
}
