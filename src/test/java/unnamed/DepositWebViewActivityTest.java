/*
 * Opens the deposit screen under Robolectric against a local test backend that each test instance
 * starts and that is stopped after each test. The open helper builds the screen with the given
 * credentials and waits for a condition. The tests check the loaded page and its cookie, the error
 * for wrong credentials, and that nothing is shown once the screen is gone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.webkit.CookieManager;
import android.widget.TextView;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.payment.deposit.DepositWebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 19: the deposit page opens in the WebView with the session, its address from the backend. */
@RunWith(RobolectricTestRunner.class)
public class DepositWebViewActivityTest {

    private final TestBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * JUnit makes a new instance for each test method, so each test has its own backend.
     */
    public DepositWebViewActivityTest() throws Exception {
        backend = new TestBackend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private DepositWebViewActivity open(String username, String password, java.util.function.BooleanSupplier done)
            throws InterruptedException {
        DepositWebViewActivity deposit = Robolectric.buildActivity(DepositWebViewActivity.class,
                DepositWebViewActivity.createIntent(app, username, password)).setup().get();
        // Up to 200 rounds of 25 ms, about 5 s; each idle runs the main-looper callbacks posted by
        // the backend's answer.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return deposit;
    }

    @Test
    public void depositPageLoadsWithTheSessionCookie() throws Exception {
        DepositWebViewActivity[] screen = new DepositWebViewActivity[1];
        screen[0] = open("ana@example.com", "geslo123",
                () -> screen[0] != null && shadowOf(screen[0].binding.webView).getLastLoadedUrl() != null);
        assertEquals("https://example.com/deposit", shadowOf(screen[0].binding.webView).getLastLoadedUrl());
        String token = new ReceiptStore(app).getAccessToken();
        assertNotNull(token);
        // The cookie set for the page's URL must be the stored access token under this name.
        assertEquals("access-token=" + token, CookieManager.getInstance().getCookie("https://example.com/deposit"));
    }

    @Test
    public void wrongCredentialsShowAnErrorAndLoadNothing() throws Exception {
        DepositWebViewActivity deposit = open("ana@example.com", "wrong", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.error_generic),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // When login fails, nothing is loaded into the WebView.
        assertEquals(null, shadowOf(deposit.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void leavingBeforeTheBackendAnswersShowsNothingOnTheClosedScreen() throws Exception {
        Robolectric.buildActivity(DepositWebViewActivity.class,
                DepositWebViewActivity.createIntent(app, "ana@example.com", "wrong")).create().destroy();
        // 80 rounds of 25 ms give the answer about 2 s to arrive; no dialog may appear for the
        // destroyed screen.
        for (int i = 0; i < 80; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
