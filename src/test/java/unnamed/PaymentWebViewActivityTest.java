/*
 * Pays a fixed one-ticket list through the payment screen against a local test backend, started by
 * each test instance and stopped after each test. The pay helper returns the text of the first
 * alert the screen shows. The tests compare that text with the success string or a refusal, check
 * the balance left at the backend against the price the app computes, and check that a screen
 * destroyed early shows nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerField;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicketDetails;
import co.taltevio.mloterija.ui.payment.payment.PaymentWebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.ZonedDateTime;

/** Online payment: the confirmed user's tickets are paid from the balance at the backend. */
@RunWith(RobolectricTestRunner.class)
public class PaymentWebViewActivityTest {

    private final TestBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    public PaymentWebViewActivityTest() throws Exception {
        backend = new TestBackend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** A Loto ticket for three rounds with Loto Plus and one Joker row. */
    private final List<PaymentTicket> tickets = Collections.singletonList(new LotoPaymentTicket(1L, GameTypes.ConfigFactory.LOTO,
            ZonedDateTime.now(), new LotoPaymentTicketDetails(3, new ArrayList<>(Collections.singletonList(
            new LotoPaymentField(Arrays.asList(1, 2, 3, 4, 5, 6), false))), Collections.emptyList(),
            new JokerField(Collections.singletonList(new JokerPaymentField(Arrays.asList(1, 2, 3, 4, 5, 6))), false), true)));

    private String pay(String username, String password) throws InterruptedException {
        // setup runs create, so the screen starts paying at once.
        Robolectric.buildActivity(PaymentWebViewActivity.class,
                PaymentWebViewActivity.createIntent(app, username, password, tickets)).setup();
        // Waits up to about 5 s for an alert; if none appears, reading its message fails the test
        // on a null dialog.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void ticketsArePaidFromTheBalance() throws Exception {
        assertEquals(app.getString(R.string.payment_successful), pay("ana@example.com", "geslo123"));
        // Ana's 20.0 less the price the app shows for the ticket: three rounds of Loto (1.0), Loto Plus (0.5) and Joker (1.0)
        double shown = new TicketWinningsCalculator(backend.api().getTicketPrices().blockingGet()).totalWinnings(tickets);
        // Three rounds at 1.0 + 0.5 + 1.0 = 2.5 each give 7.5.
        assertEquals(7.5, shown, 0.001);
        // So the backend's balance after paying is 20.0 - 7.5 = 12.5.
        assertEquals(20.0 - shown, backend.api().getBalance().blockingGet().getAmount(), 0.001);
    }

    @Test
    public void leavingBeforeThePaymentAnswersShowsNothingOnTheClosedScreen() throws Exception {
        Robolectric.buildActivity(PaymentWebViewActivity.class,
                PaymentWebViewActivity.createIntent(app, "ana@example.com", "geslo123", tickets)).create().destroy();
        for (int i = 0; i < 80; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aBalanceTooLowIsRefused() throws Exception {
        // The second user's payment is refused, and the refusal's message is the alert text.
        assertEquals("balance too low", pay("bor@example.com", "skrivnost"));
    }
}
