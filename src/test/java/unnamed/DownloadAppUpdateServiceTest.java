/*
 * Tests that DownloadAppUpdateService downloads an update package from the test backend and
 * reports progress through local broadcasts. setUp starts the backend and registers a receiver
 * that collects every broadcast in order. download runs the service's intent handler, then drains
 * the main looper so the queued broadcasts arrive before the tests read the first and last of
 * them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.taltevio.mloterija.bg.services.DownloadAppUpdateService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Job 31: the update package is downloaded with progress broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class DownloadAppUpdateServiceTest {

    private TestBackend backend;
    /**
     * Kept in arrival order, so index 0 is the first report and the last element is the final
     * status.
     */
    private final List<Intent> broadcasts = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new TestBackend();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter("app update download broadcast"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void download(String url) {
        Context context = RuntimeEnvironment.getApplication();
        // Calling onHandleIntent directly runs the whole download on the test thread instead of a
        // worker thread.
        Robolectric.setupService(DownloadAppUpdateService.class).onHandleIntent(DownloadAppUpdateService.newIntent(context, url));
        // LocalBroadcastManager posts delivery to the main looper, so without idling the list
        // could still be empty.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void packageIsSavedAfterProgressBroadcasts() {
        download(System.getProperty("mloterija.baseUrl") + "apk/mLoterija-2.apk");

        // At least a starting report and a final one are expected.
        assertTrue(broadcasts.size() >= 2);
        assertEquals(0, broadcasts.get(0).getIntExtra("apk download status", -1));
        Intent last = broadcasts.get(broadcasts.size() - 1);
        assertEquals(2, last.getIntExtra("apk download status", -1));
        assertEquals(1f, last.getFloatExtra("app update progress", 0f), 0f);
        File apk = (File) last.getSerializableExtra("downloaded apk file location");
        // The saved file must hold the full 64 * 1024 = 65536 bytes.
        assertEquals(64 * 1024, apk.length());
    }

    @Test
    public void missingPackageReportsFailure() {
        download(System.getProperty("mloterija.baseUrl") + "apk/none");

        Intent last = broadcasts.get(broadcasts.size() - 1);
        // Status 1 marks the failed download, where a successful one ends with 2.
        assertEquals(1, last.getIntExtra("apk download status", -1));
    }
}
