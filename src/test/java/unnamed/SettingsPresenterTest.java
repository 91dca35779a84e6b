package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import co.infinum.goldfinger.Goldfinger;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The account part of Settings against the backend replacement: the logged-in user and the
 * balance are shown, and logging out ends the session at the backend and forgets the login.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsPresenterTest {

    private TestBackend backend;
    private final List<String> shown = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = new TestBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void showsUserAndBalanceAndLogoutForgetsTheLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReceiptStore store = new ReceiptStore(app);
        ApiService api = backend.api();
        new LoginUseCase(api, store).login("ana@example.com", "geslo123").blockingAwait();
        store.setBalanceShown(true);
        SettingsView view = (SettingsView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SettingsView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showUser")) {
                        UserInfo user = (UserInfo) args[0];
                        shown.add("user " + user.getFirstName() + " " + user.getLastName());
                    } else if (method.getName().equals("showAmount")) {
                        shown.add("amount " + args[0]);
                    } else if (method.getName().equals("navigateToLogin")) {
                        shown.add("login");
                    }
                    return null;
                });
        SchedulerProvider now = new SchedulerProvider() {
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler ui() { return Schedulers.trampoline(); }
        };
        LotteryDatabaseFactory factory = LotteryDatabaseFactory.instance;
        TicketResetter logout = new TicketResetter(api, store,
                new TicketRepository(factory.createDatabaseFromHelper(factory.createOpenHelper(app))));
        SettingsPresenter presenter = new SettingsPresenter(view, logout, new AccountInfoUseCase(api),
                new CredentialsUseCase(api), new ViewErrorListener(view, new StringProvider(app.getResources())), store,
                new SupportUseCase(api), new BalanceUseCase(api), new QuickLoginSupport(new Goldfinger.Builder(app).build()),
                new FirebaseEventLogger(com.google.firebase.analytics.FirebaseAnalytics.getInstance(app)), now);

        presenter.init();
        assertEquals(List.of("user Ana Novak", "amount 20.0"), shown);

        presenter.onConfirmationAccepted();
        for (int i = 0; i < 50 && store.isLoggedIn(); i++) {
            Thread.sleep(100);
        }
        assertFalse(store.isLoggedIn());
        assertTrue(shown.contains("login"));
    }
}
