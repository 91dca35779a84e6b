/*
 * Drives the multi-ticket details screen under Robolectric against a local test backend. Each
 * ticket is built by editing the won-ticket JSON fixture from TicketDetailsActivityTest. For each
 * test, io work is forced onto the calling thread and the default schedulers are restored
 * afterwards, and the fixture's idle() helper lets queued main-thread work run before assertions.
 * The first test checks the rows, the status line, a row's click and the full pay-again path; the
 * second checks the amount and the round count handed to the payment options dialog.
 */
package co.taltevio.mloterija.ui.tickets.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicketDetails;
import co.taltevio.mloterija.data.models.ticket.GameTicket;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.TestBackend;
import unnamed.TicketMapper;

/**
 * A ticket of two draws, injected by the app's graph: its draws as rows, what they won, a row opens
 * that draw's ticket, and paying it again through the current ticket (PIN, payment) returns 988 to the tickets tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiTicketDetailsActivityTest {
    private TestBackend backend;

    @Before
    public void start() throws Exception {
        // Trampoline runs io-scheduled work on the subscribing thread, so backend answers arrive
        // before idle() returns instead of on a background thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        backend = new TestBackend();
    }

    @After
    public void stop() {
        backend.stop();
        // Restores the default schedulers so the handler does not leak into other test classes.
        RxJavaPlugins.reset();
    }

    @Test
    public void showsTheDrawsOpensOneAndPaysAgain() throws Exception {
        String won = TicketDetailsActivityTest.json("Won");
        // Appends an active round-49 draw after the won draw by replacing the text that closes the
        // draws array; if the fixture's text differs, replace changes nothing and the ticket keeps
        // one draw, failing the row count below.
        String twoDraws = won.replace("\"state\":\"Won\"}],", "\"state\":\"Won\"},{\"active\":true,\"winnings\":[],\"year\":2026,"
                + "\"round\":49,\"expectedDrawingDate\":\"2026-12-12T20:00:00+01:00\",\"state\":\"Active\"}],");
        GameTicket ticket = TicketMapper.parseTickets("[" + twoDraws + "]").get(0);
        MultiTicketDetailsActivity screen = Robolectric.buildActivity(MultiTicketDetailsActivity.class,
                MultiTicketDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), ticket, false)).setup().get();
        TicketDetailsActivityTest.idle();

        assertEquals("12345678901***********", screen.binding.titleText.getText().toString());
        assertEquals(2, screen.binding.ticketList.getChildCount());
        // One won draw and one still-active draw give the counts 1, 0 and 1.
        assertEquals("Won: 1, won and playing: 0, to be drawn: 1", screen.binding.payPanel.statusText.getText().toString());

        // a row opens the details of that draw's ticket, as part of the multi ticket
        screen.binding.ticketList.getChildAt(1).performClick();
        // The row is opened for a result, so the next started-for-result intent is the one
        // checked.
        Intent opened = shadowOf((Activity) screen).getNextStartedActivityForResult().intent;
        assertEquals(TicketDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("is part of multi ticket", false));
        // Row 1 is the appended draw, so the opened ticket's first draw is round 49.
        assertEquals(49, ((co.taltevio.mloterija.data.models.ticket.eurojackpot.EurojackpotTicket)
                opened.getSerializableExtra("game ticket")).getDraws().get(0).getRound());

        // paying again: the backend's future draws allow both rounds, the ticket opens as the current ticket
        screen.binding.payPanel.payButton.performClick();
        TicketDetailsActivityTest.idle();
        // The options dialog is looked up by its tag; its positive button accepts the offered
        // rounds.
        DialogFragment options = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MULTITICKET_PAYMENT_OPTIONS");
        ((AlertDialog) options.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the click's start of the next screen be recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        TicketDetailsActivityTest.payAgain(screen, shadowOf((Activity) screen).getNextStartedActivityForResult().intent);
    }

    /** Six draws for 12.0 are paid again for the five rounds offered, at 10.0. */
    @Test
    public void payingAgainForFewerRoundsCostsThoseRounds() throws Exception {
        StringBuilder draws = new StringBuilder();
        // Rounds 49 to 53 give five active draws, which make six together with the won draw.
        for (int round = 49; round < 54; round++) {
            draws.append(",{\"active\":true,\"winnings\":[],\"year\":2026,\"round\":").append(round)
                    .append(",\"expectedDrawingDate\":\"2026-12-12T20:00:00+01:00\",\"state\":\"Active\"}");
        }
        String sixDraws = TicketDetailsActivityTest.json("Won").replace("\"price\":2.0", "\"price\":12.0")
                .replace("\"state\":\"Won\"}],", "\"state\":\"Won\"}" + draws + "],");
        GameTicket ticket = TicketMapper.parseTickets("[" + sixDraws + "]").get(0);
        MultiTicketDetailsActivity screen = Robolectric.buildActivity(MultiTicketDetailsActivity.class,
                MultiTicketDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), ticket, false)).setup().get();
        TicketDetailsActivityTest.idle();

        screen.binding.payPanel.payButton.performClick();
        TicketDetailsActivityTest.idle();
        Bundle options = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MULTITICKET_PAYMENT_OPTIONS")).requireArguments();
        // 12.0 over six draws is 2.0 a draw, and five rounds at 2.0 give 10.0.
        assertEquals(10.0, options.getDouble("amount"), 0);
        assertEquals(5, ((EurojackpotPaymentTicketDetails) ((PaymentTicket) options.getParcelable("ticket")).getDetails()).getNumberOfRounds());
    }
}
