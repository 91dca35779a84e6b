/*
 * Drives SettingsActivity, built with the app's own dependency graph, against a TestBackend. One
 * helper logs a user in through LoginUseCase with the graph's ReceiptStore. Another builds the
 * activity and drains the main looper. The tests check the shown name and formatted balance, and
 * that a confirmed logout empties both store and ticket tables before Login starts. They also
 * check which row is offered with and without a user, and that cancelling any step of the
 * fingerprint flow starts nothing further and leaves the switch off.
 */
package co.taltevio.mloterija.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.ui.payment.confirm.ConfirmPaymentActivity;
import co.taltevio.mloterija.ui.payment.finger.activate.ActivateFingerprintActivity;
import co.taltevio.mloterija.ui.payment.login.ConfirmAuthDataActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppComponentImpl;
import unnamed.LoginUseCase;
import unnamed.ReceiptStore;
import unnamed.TestBackend;
import unnamed.TicketMapper;
import unnamed.TicketRepository;

/**
 * Settings, injected by the app's graph, against the backend replacement: the logged-in user and
 * the balance are shown; a confirmed logout clears the stored login and the tables and opens Login.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Created before each test and stopped after it, so every test starts against a fresh backend.
     */
    private TestBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new TestBackend();
        // With a trampoline in place of the io scheduler, Rx work scheduled on io runs at once on
        // the subscribing thread; RxJavaPlugins.reset in stopBackend puts the default schedulers
        // back for later tests.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void stopBackend() {
        RxJavaPlugins.reset();
        backend.stop();
    }

    /** Ana logs in against the backend; her login stays in the app's store. */
    private static ReceiptStore logIn() {
        // The store and API service are taken from the app's graph rather than built here, and the
        // tests read the login state back through this same store object.
        AppComponentImpl graph = (AppComponentImpl) LotteryApp.getAppComponent();
        ReceiptStore store = AppComponentImpl.getReceiptStoreProvider(graph).get();
        new LoginUseCase(AppComponentImpl.getApiServiceProvider(graph).get(), store)
                .login("ana@example.com", "geslo123").blockingAwait();
        return store;
    }

    private static SettingsActivity openSettings() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Draining the main looper runs whatever the activity posted to the main thread while
        // starting, so its views hold their loaded text before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    @Test
    public void showsUserAndBalanceAndConfirmedLogoutClearsTheLogin() throws Exception {
        AppComponentImpl graph = (AppComponentImpl) LotteryApp.getAppComponent();
        ReceiptStore store = logIn();
        // With the balance shown, the amount text carries the backend's balance of 20.0, written
        // with a decimal comma and the euro sign.
        store.setBalanceShown(true);
        TicketRepository tickets = new TicketRepository(AppComponentImpl.getTicketDbProvider(graph).get());
        // One active ticket is stored first, so that the logout can be seen emptying the tables.
        tickets.saveAll(TicketMapper.parseTickets("[{\"id\":\"A\",\"ticketNumber\":\"00012345678901\",\"price\":2.0,"
                + "\"purchaseDate\":\"2026-12-01T10:15:00+01:00\",\"game\":{\"id\":19,\"name\":\"Eurojackpot\",\"active\":true},"
                + "\"state\":\"Active\",\"electronicTicket\":true,\"draws\":[{\"active\":true,"
                + "\"winnings\":[],\"year\":2026,\"round\":48,\"expectedJackpot\":1.0E7,"
                + "\"expectedDrawingDate\":\"2026-12-05T20:00:00+01:00\",\"state\":\"Active\"}],"
                + "\"eurojackpotDetails\":{\"fields\":[{\"mainNumbers\":[1,2,3,4,5],\"additionalNumbers\":[1,2]}]}}]"));
        assertEquals(1, tickets.getTickets().size());

        SettingsActivity settings = openSettings();
        assertEquals("Ana Novak", settings.binding.userTitleText.getText().toString());
        assertEquals("20,00 €", settings.binding.amountText.getText().toString());

        // A click on this row brings up an AlertDialog; the logout starts from the dialog's
        // positive button, not from the row itself.
        settings.binding.confirmationRow.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the logout answer clears the login, then the tables, on the HTTP client's thread
        for (int i = 0; i < 50 && (store.isLoggedIn() || !tickets.getTickets().isEmpty()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more drain runs the step that follows the clearing, which starts LoginActivity.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(store.isLoggedIn());
        assertTrue(tickets.getTickets().isEmpty());
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals("co.taltevio.mloterija.ui.login.LoginActivity", login.getComponent().getClassName());
    }

    @Test
    public void createAnAccountIsOfferedOnlyToNoUser() {
        // Before any login, the fifth row is shown.
        assertTrue(openSettings().binding.fifthRow.isShown());

        logIn();
        SettingsActivity settings = openSettings();
        // After a login, the confirmation row is shown and the fifth row is hidden.
        assertTrue(settings.binding.confirmationRow.isShown());
        assertFalse(settings.binding.fifthRow.isShown());
    }

    @Test
    public void backingOutOfTheFingerprintStepsOpensNoPinScreen() {
        ReceiptStore store = logIn();
        Application app = RuntimeEnvironment.getApplication();
        // The notification permission is granted and the biometric shadow reports that it can
        // authenticate, so the switch starts the fingerprint flow.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        SettingsActivity settings = openSettings();
        ShadowActivity screens = shadowOf(settings);

        // The flow has three steps, each started for a result: ConfirmAuthDataActivity, then
        // ConfirmPaymentActivity for the PIN, then ActivateFingerprintActivity. The test backs out
        // of each step in turn.
        settings.binding.fingerprintSwitch.performClick();
        Intent auth = screens.getNextStartedActivity();
        assertEquals(ConfirmAuthDataActivity.class.getName(), auth.getComponent().getClassName());
        backOutOf(settings, auth);

        // login details given (ConfirmAuthDataActivity keeps them), then back from the PIN screen
        settings.binding.fingerprintSwitch.performClick();
        // Once credentials are stored and the auth screen answers RESULT_OK, the next switch click
        // goes on to the PIN screen.
        store.setCredentials("ana@example.com", "geslo123");
        // This answers the auth screen started by the click just above.
        screens.receiveResult(screens.getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        settings.binding.fingerprintSwitch.performClick();
        Intent pin = screens.getNextStartedActivity();
        assertEquals(ConfirmPaymentActivity.class.getName(), pin.getComponent().getClassName());
        backOutOf(settings, pin);

        // PIN given, then back from the fingerprint activation
        settings.binding.fingerprintSwitch.performClick();
        // An OK result that carries a "pin" extra makes Settings start ActivateFingerprintActivity
        // directly, with no further click.
        screens.receiveResult(screens.getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("pin", "2580"));
        Intent activate = screens.getNextStartedActivity();
        assertEquals(ActivateFingerprintActivity.class.getName(), activate.getComponent().getClassName());
        backOutOf(settings, activate);
    }

    /** Back pressed on a screen Settings started: nothing else opens and the switch stays off. */
    private static void backOutOf(SettingsActivity settings, Intent screen) {
        ShadowActivity screens = shadowOf(settings);
        // RESULT_CANCELED with no data is what a back press on the started screen returns.
        screens.receiveResult(screen, Activity.RESULT_CANCELED, null);
        // getNextStartedActivity removes intents from the queue as it reads them, so null here
        // means nothing was started after the cancel.
        assertNull(screens.getNextStartedActivity());
        assertFalse(settings.binding.fingerprintSwitch.isChecked());
    }
}
