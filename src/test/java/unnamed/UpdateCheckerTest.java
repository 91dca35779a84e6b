package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Job 31: the update configuration offers a newer version and says none for the same one. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {

    private static final String CONFIG_URL = "https://updates.example/apk/update-config.js";

    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new TestBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Runs one check and returns what the callback was told: "new VERSION MANDATORY URL" or "none". */
    private static String check(Context context) throws InterruptedException {
        final String[] outcome = new String[1];
        UpdateCheck check = new UpdateChecker(context).load(CONFIG_URL);
        check.start(new UpdateCheckCallback() {
            @Override
            public void onNewUpdate(String version, boolean mandatory, Map<String, String> metadata) {
                outcome[0] = "new " + version + " " + mandatory + " " + metadata.get("install_url");
            }

            @Override
            public void onNoUpdate(Map<String, String> metadata) {
                outcome[0] = "none";
            }

            @Override
            public void onError(Throwable error) {
                outcome[0] = "error " + error;
            }
        });
        for (int i = 0; i < 200 && outcome[0] == null; i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(check.isDone());
        return outcome[0];
    }

    @Test
    public void newerVersionIsOffered() throws Exception {
        String outcome = check(RuntimeEnvironment.getApplication());
        assertTrue(outcome, outcome.startsWith("new 2 false http://"));
        assertTrue(outcome, outcome.endsWith("/apk/mLoterija-2.apk"));
    }

    @Test
    public void sameVersionGetsNoUpdate() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).setLongVersionCode(2);
        assertEquals("none", check(context));
    }
}
