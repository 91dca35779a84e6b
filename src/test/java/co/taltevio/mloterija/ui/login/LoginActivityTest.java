package co.taltevio.mloterija.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MessageType;
import unnamed.Messenger;
import unnamed.ReceiptStore;
import unnamed.TestBackend;

/**
 * Login, injected by the app's graph, against the backend replacement: an empty field keeps the
 * button off, a wrong password shows the backend's message, the right one goes on to PIN creation;
 * the progress is hidden after each answer.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private TestBackend backend;
    /**
     * Everything passed to the messenger, in order; it is compared with an exact list.
     */
    private final List<String> errors = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        // Each test gets its own backend, stopped after the test.
        backend = new TestBackend();
        // the backend calls run on the test's thread; their results reach the screen on the main looper
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void stopBackend() {
        RxJavaPlugins.reset();
        backend.stop();
    }

    @Test
    public void loginChecksThePasswordAtTheBackendThenAsksForAPin() {
        Application app = RuntimeEnvironment.getApplication();
        // The store reads the login state the activity writes, so a kept login shows up here.
        ReceiptStore store = new ReceiptStore(app);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Work that setup posted to the main looper runs before the messenger is replaced.
        shadowOf(Looper.getMainLooper()).idle();
        // Messages and errors go into the list instead of the screen, so the test can check them.
        login.messenger = new Messenger() {
            @Override public void showMessage(String message, MessageType type) { errors.add(message); }
            @Override public void showError(String error) { errors.add(error); }
        };

        // an empty field: the button stays off
        login.binding.usernameInput.setText("ana@example.com");
        // Only the username is filled, so the empty password keeps the button off.
        assertFalse(login.binding.loginButton.isEnabled());

        // a wrong password: the backend's message, the password cleared, no login kept
        login.binding.passwordInput.setText("wrong");
        login.binding.loginButton.performClick();
        // The backend's answer reaches the screen on the main looper; idling delivers it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", login.binding.passwordInput.getText().toString());
        // An exact list: the backend's message, shown once, with no other message.
        assertEquals(List.of("wrong email or password"), errors);
        assertFalse(store.isLoggedIn());
        // the progress shown while the backend answered is hidden again, after either answer
        assertEquals(View.GONE, login.binding.progressBar.getVisibility());

        login.binding.passwordInput.setText("geslo123");
        login.binding.loginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.isLoggedIn());
        assertEquals(View.GONE, login.binding.progressBar.getVisibility());
        Intent pin = shadowOf(login).getNextStartedActivity();
        assertEquals("co.taltevio.mloterija.ui.payment.pin.EnterPinActivity", pin.getComponent().getClassName());
        // The email typed at login goes on to PIN creation.
        assertEquals("ana@example.com", pin.getStringExtra("email"));

        // create-account opens the backend's registration page in the browser
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/register"));
        // A browser is registered for this exact intent, so the ACTION_VIEW intent resolves to an
        // activity.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(browse, browser);
        login.binding.makeAccountButton.performClick();
        // The started intent carries the registration page as its data.
        assertEquals(Uri.parse("https://example.com/register"), shadowOf(login).getNextStartedActivity().getData());
    }
}
