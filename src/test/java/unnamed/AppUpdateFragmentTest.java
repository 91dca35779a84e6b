package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import co.taltevio.mloterija.bg.services.DownloadAppUpdateService;
import co.taltevio.mloterija.ui.update.AppUpdateFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Job 31: the offered update is downloaded and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateFragmentTest {

    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new TestBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void updateNowDownloadsThePackageAndOpensTheInstaller() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppUpdateFragment fragment = AppUpdateFragment.newInstance("2",
                System.getProperty("mloterija.baseUrl") + "apk/mLoterija-2.apk", true);
        fragment.show(activity.getSupportFragmentManager(), "appUpdateFragment");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.isCancelable());

        ((AlertDialog) fragment.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent download = Shadows.shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(DownloadAppUpdateService.class.getName(), download.getComponent().getClassName());
        Robolectric.setupService(DownloadAppUpdateService.class).onHandleIntent(download);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Intent install = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("co.taltevio.mloterija.fileprovider", install.getData().getAuthority());
    }
}
