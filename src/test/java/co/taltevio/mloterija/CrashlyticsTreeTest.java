/*
 * Checks that LotteryApp.CrashlyticsTree, planted alone in Timber, sends warnings and errors to
 * the Crashlytics log tag and leaves debug lines out. The messages are read back from what
 * ShadowLog captured under that tag, in order.
 */
package co.taltevio.mloterija;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashlyticsTreeTest {

    @After
    public void uproot() {
        // The tree is removed after each test, so tests that run later in the same JVM do not log
        // through it.
        Timber.uprootAll();
    }

    @Test
    public void warningsAndErrorsGoToTheCrashLogDebugDoesNot() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // Timber's forest is static: apps created by earlier tests in this JVM planted trees too.
        Timber.uprootAll();
        Timber.plant(new LotteryApp.CrashlyticsTree());

        Timber.d("debug line");
        Timber.w("low balance %d", 3);
        Timber.e(new IllegalStateException("boom"), "payment failed");

        List<String> reported = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Crashlytics")) {
            reported.add(item.msg);
        }
        // The three calls after the debug line give three entries: the formatted warning, then the
        // error's message, which is checked only at its start, then a separate "non-fatal" entry.
        // The debug line adds none.
        assertEquals(3, reported.size());
        assertEquals("low balance 3", reported.get(0));
        assertTrue(reported.get(1).startsWith("payment failed"));
        assertEquals("non-fatal", reported.get(2));
    }
}
