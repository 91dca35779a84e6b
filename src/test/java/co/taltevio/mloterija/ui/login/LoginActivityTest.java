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

import co.taltevio.mloterija.HandInjectedApp;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ActivityLifecycle;
import unnamed.ApiService;
import unnamed.CredentialsProvider;
import unnamed.CredentialsUseCase;
import unnamed.JsonParserBuilder;
import unnamed.LoginPresenter;
import unnamed.LoginUseCase;
import unnamed.MessageType;
import unnamed.Messenger;
import unnamed.NetworkModule;
import unnamed.ReceiptStore;
import unnamed.SchedulerProvider;
import unnamed.StringProvider;
import unnamed.UserAgentInterceptor;

/**
 * Login against the backend replacement (stubs/LotteryBackend.java): an empty field keeps the
 * button off, a wrong password shows the backend's message, the right one goes on to PIN creation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HandInjectedApp.class)
public class LoginActivityTest {

    private Process backend;
    private final List<String> events = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();

    @After
    public void stopBackend() {
        if (backend != null) backend.destroy();
        System.clearProperty("mloterija.baseUrl");
    }

    @Test
    public void loginChecksThePasswordAtTheBackendThenAsksForAPin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReceiptStore store = new ReceiptStore(app);
        ApiService api = startBackend(app, store);
        SchedulerProvider now = new SchedulerProvider() {
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler ui() { return Schedulers.trampoline(); }
        };
        HandInjectedApp.injector = instance -> {
            LoginActivity login = (LoginActivity) instance;
            login.presenter = new LoginPresenter(login, new LoginUseCase(api, store), new CredentialsUseCase(api),
                    now, new StringProvider(app.getResources()));
            login.credentialsProvider = new CredentialsProvider(login);
            login.analyticsLogger = (ActivityLifecycle) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {ActivityLifecycle.class}, (proxy, method, args) -> events.add((String) args[0]));
        };
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.messenger = new Messenger() {
            @Override public void showMessage(String message, MessageType type) { errors.add(message); }
            @Override public void showError(String error) { errors.add(error); }
        };

        // an empty field: the button stays off
        login.binding.usernameInput.setText("ana@example.com");
        assertFalse(login.binding.loginButton.isEnabled());

        // a wrong password: the backend's message, the password cleared, no login kept
        login.binding.passwordInput.setText("wrong");
        login.binding.loginButton.performClick();
        assertEquals("", login.binding.passwordInput.getText().toString());
        assertEquals(List.of("wrong email or password"), errors);
        assertFalse(store.isLoggedIn());

        login.binding.passwordInput.setText("geslo123");
        login.binding.loginButton.performClick();
        assertTrue(store.isLoggedIn());
        Intent pin = shadowOf(login).getNextStartedActivity();
        assertEquals("co.taltevio.mloterija.ui.payment.pin.EnterPinActivity", pin.getComponent().getClassName());
        assertEquals("ana@example.com", pin.getStringExtra("email"));

        // create-account opens the backend's registration page in the browser
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/register"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(browse, browser);
        login.binding.makeAccountButton.performClick();
        assertEquals(Uri.parse("https://example.com/register"), shadowOf(login).getNextStartedActivity().getData());
        assertEquals(List.of("USER_PRESSED_MAKE_ACCOUNT"), events);
    }

    private ApiService startBackend(Application context, ReceiptStore store) throws Exception {
        backend = new ProcessBuilder("java", "stubs/LotteryBackend.java", "0", "stubs/backend-data.json")
                .redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(backend.getInputStream())).readLine();
        assertTrue(line, line != null && line.startsWith("listening on "));
        System.setProperty("mloterija.baseUrl", line.substring("listening on ".length()));
        NetworkModule module = new NetworkModule();
        return module.provideService(module.provideRetrofit(
                module.provideHttpClient(new Dispatcher(), context, () -> true, store,
                        module.toInterceptor(new UserAgentInterceptor(context))),
                NetworkModule.provideBaseUrl(context), Runnable::run, new JsonParserBuilder().build()));
    }
}
