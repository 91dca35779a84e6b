/*
 * Opens TicketDetailsActivity on tickets that TicketMapper parses from JSON fixtures and from a
 * TestBackend, using the app's graph and a trampoline in place of the io scheduler. The json
 * fixture is a game-19 ticket with one finished draw in round 48 and two fields, the first marked
 * as won in that round. idle gives answers from other threads time to be posted and run. The tests
 * cover the title, the masked code, highlighted rows, save and delete through TicketRepository,
 * and paying again via payAgain's chain of CurrentTicketActivity, ConfirmPaymentActivity and
 * PaymentWebViewActivity. They also cover refreshing from the backend, the second tab for a
 * lotoPlus ticket, and row counts for a ticket of each game bought.
 */
package co.taltevio.mloterija.ui.tickets.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.ticket.GameTicket;
import co.taltevio.mloterija.ui.generator.CurrentTicketActivity;
import co.taltevio.mloterija.ui.payment.confirm.ConfirmPaymentActivity;
import co.taltevio.mloterija.ui.payment.payment.PaymentWebViewActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ApiService;
import unnamed.AppComponentImpl;
import unnamed.AuthStore;
import unnamed.DistanceFormatter;
import unnamed.LoginUseCase;
import unnamed.NumberView;
import unnamed.ReceiptStore;
import unnamed.TestBackend;
import unnamed.TicketMapper;
import unnamed.TicketRepository;

/**
 * The details of a ticket opened from the electronic tickets tab, injected by the app's graph:
 * draw and round in the title, the masked number, the rows with the won one marked, the pay-again
 * button once the backend's prices come, saving and deleting the ticket, and paying it again.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailsActivityTest {
    /**
     * Created after the scheduler hook in start and stopped before the hook is reset in stop.
     */
    private TestBackend backend;

    @Before
    public void start() throws Exception {
        // With a trampoline in place of the io scheduler, io work runs synchronously on the
        // calling thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        backend = new TestBackend();
    }

    @After
    public void stop() {
        backend.stop();
        RxJavaPlugins.reset();
    }

    /**
     * Parses a one-ticket array and returns its only element; state sets both the ticket's state
     * and its draw's state.
     */
    static GameTicket eurojackpot(String state) throws Exception {
        return TicketMapper.parseTickets("[" + json(state) + "]").get(0);
    }

    static String json(String state) {
        // The 14-digit code appears twice, as id and as ticketNumber, so a caller's replace on it
        // changes both; "70012345678901" and "99912345678901" are built this way.
        return "{\"id\":\"12345678901234\",\"ticketNumber\":\"12345678901234\",\"price\":2.0,"
                + "\"purchaseDate\":\"2026-12-01T10:15:00+01:00\",\"game\":{\"id\":19,\"name\":\"Eurojackpot\",\"active\":true},"
                + "\"state\":\"" + state + "\",\"electronicTicket\":true,"
                + "\"draws\":[{\"active\":false,\"eurojackpotResults\":{\"mainNumbers\":[1,2,3,4,5],\"additionalNumbers\":[1,2]},"
                + "\"winnings\":[],\"year\":2026,\"round\":48,\"expectedDrawingDate\":\"2026-12-05T20:00:00+01:00\",\"state\":\"" + state + "\"}],"
                + "\"eurojackpotDetails\":{\"fields\":[{\"mainNumbers\":[1,2,3,4,5],\"additionalNumbers\":[1,2],"
                + "\"wonDraws\":[{\"year\":2026,\"round\":48}]},{\"mainNumbers\":[6,7,8,9,10],\"additionalNumbers\":[3,4]}]}}";
    }

    static void idle() throws InterruptedException {
        // Forty rounds of a 25 ms sleep followed by a main-looper drain, about one second in all,
        // let work that finishes on other threads post its results and have them run.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsTheTicketAndSavesAndDeletesIt() throws Exception {
        GameTicket ticket = eurojackpot("Won");
        TicketDetailsActivity screen = Robolectric.buildActivity(TicketDetailsActivity.class,
                TicketDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), ticket, false, false)).setup().get();
        idle();

        // The title ends with the round of the ticket's draw, which is 48 in the fixture.
        assertTrue(screen.binding.toolbar.getTitle().toString().endsWith(" round 48"));
        // The code is shown as its first eleven characters followed by eleven asterisks; the same
        // form is checked for every ticket in heldAndBoughtTicketsOpenWithTheirRows.
        assertEquals("12345678901***********", screen.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.infoContainer.getVisibility());
        // one row per field; the first won in round 48
        View rows = screen.binding.contentBinding.ticketRows;
        // Two fields give two row children; only the first, whose wonDraws names round 48, is
        // highlighted.
        assertEquals(2, ((android.view.ViewGroup) rows).getChildCount());
        assertTrue(((NumberView) ((android.view.ViewGroup) rows).getChildAt(0)).numberRow.isHighlighted());
        assertFalse(((NumberView) ((android.view.ViewGroup) rows).getChildAt(1)).numberRow.isHighlighted());
        // a won ticket shows its winnings
        assertTrue(screen.binding.statusView.findViewById(R.id.win_location) != null);

        TicketRepository repository = new TicketRepository(
                AppComponentImpl.getTicketDbProvider((AppComponentImpl) LotteryApp.getAppComponent()).get());
        // The screen is opened on a ticket that is not yet stored.
        assertFalse(repository.exists(ticket));
        // The secondary button toggles storage: one click saves the ticket, and the next click
        // deletes it.
        screen.binding.payPanel.secondaryButton.performClick();
        assertTrue(repository.exists(ticket));
        // a saved ticket, as every synced one is, can still be paid again
        assertTrue(screen.binding.payPanel.payButton.isEnabled());
        // the button says what its next click does
        assertEquals(screen.getString(R.string.ticket_delete), screen.binding.payPanel.secondaryButton.getText().toString());
        screen.binding.payPanel.secondaryButton.performClick();
        assertFalse(repository.exists(ticket));
        assertEquals(screen.getString(R.string.ticket_save), screen.binding.payPanel.secondaryButton.getText().toString());

        // paying again: "Pay for this ticket?" opens the ticket bought again as the current ticket
        screen.binding.payPanel.payButton.performClick();
        idle();
        // The payment options are a DialogFragment found by its tag, and its positive button
        // confirms paying again.
        DialogFragment options = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("TICKET_PAYMENT_OPTIONS");
        ((AlertDialog) options.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The request intent is kept so that payAgain can hand the result back to the details
        // screen with receiveResult.
        payAgain(screen, shadowOf((Activity) screen).getNextStartedActivityForResult().intent);
    }

    /**
     * The current ticket opened to pay again, for Ana (20.0): a cancelled PIN pays nothing and the
     * ticket stays open; her PIN, then the payment screen pay it at the price shown, her bought
     * tickets list it, and the details screen hears 30, says so and returns 988.
     */
    static void payAgain(Activity details, Intent payment) throws Exception {
        assertEquals(CurrentTicketActivity.class.getName(), payment.getComponent().getClassName());
        AppComponentImpl graph = (AppComponentImpl) LotteryApp.getAppComponent();
        ApiService api = AppComponentImpl.getApiServiceProvider(graph).get();
        ReceiptStore store = AppComponentImpl.getReceiptStoreProvider(graph).get();
        // Logs in and stores both credentials and the PIN "1234", which is the PIN entered on the
        // PIN screen further down.
        new LoginUseCase(api, store).login("ana@example.com", "geslo123").blockingAwait();
        store.setCredentials("ana@example.com", "geslo123");
        store.setPin("1234");
        // The count of bought tickets before paying, used later to check that exactly one was
        // added.
        int bought = TicketMapper.parseTickets(api.getTicketsPage(0, 20, true).execute().body()).size();
        CurrentTicketActivity current = Robolectric.buildActivity(CurrentTicketActivity.class, payment).setup().get();
        idle();

        current.findViewById(R.id.currentTicketConfirm).performClick();
        Intent pin = shadowOf(current).getNextStartedActivityForResult().intent;
        assertEquals(ConfirmPaymentActivity.class.getName(), pin.getComponent().getClassName());
        // A cancelled PIN leaves the current ticket screen open and the balance at 20.0.
        shadowOf(current).receiveResult(pin, Activity.RESULT_CANCELED, new Intent());
        assertFalse(current.isFinishing());
        assertEquals(20.0, api.getBalance().blockingGet().getAmount(), 0.001);

        current.findViewById(R.id.currentTicketConfirm).performClick();
        pin = shadowOf(current).getNextStartedActivityForResult().intent;
        // The PIN screen is built from the request intent, the PIN is entered through its view,
        // and its result code and data are handed back to the current ticket screen with
        // receiveResult.
        ConfirmPaymentActivity confirm = Robolectric.buildActivity(ConfirmPaymentActivity.class, pin).setup().get();
        confirm.binding.pinView.onPinEntered("1234");
        shadowOf(current).receiveResult(pin, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        Intent pay = shadowOf(current).getNextStartedActivityForResult().intent;
        PaymentWebViewActivity paying = Robolectric.buildActivity(PaymentWebViewActivity.class, pay).setup().get();
        // Drains for up to 200 idle rounds, about a second each, until the payment screen has
        // shown its dialog.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null; i++) {
            idle();
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The payment screen's result code is forwarded with no data, and the current ticket
        // screen then finishes with code 30.
        shadowOf(current).receiveResult(pay, shadowOf(paying).getResultCode(), null);
        assertTrue(current.isFinishing());
        assertEquals(30, shadowOf(current).getResultCode());
        String price = ((android.widget.TextView) current.findViewById(R.id.currentTicketPrice)).getText().toString();
        // The price text must equal the formatted drop in balance; for example, a fall from 20.0
        // to 18.0 must show the current_ticket_price string with the formatted 2.0.
        assertEquals(price, current.getString(R.string.current_ticket_price,
                DistanceFormatter.format(20.0 - api.getBalance().blockingGet().getAmount())));
        // The first page of bought tickets must now hold exactly one more ticket.
        assertEquals(bought + 1, TicketMapper.parseTickets(api.getTicketsPage(0, 20, true).execute().body()).size());

        // Given code 30, the details screen sets its own result to 988 and shows the
        // payment_successful snackbar.
        shadowOf(details).receiveResult(payment, 30, shadowOf(current).getResultIntent());
        idle();
        assertEquals(988, shadowOf(details).getResultCode());
        // The snackbar's text view is found in the decor view by the material library's id.
        android.widget.TextView message = details.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(details.getString(R.string.payment_successful), message.getText().toString());
    }

    /** A saved ticket refreshed from the backend: the stored copy is replaced by the backend's one. */
    @Test
    public void refreshReplacesTheSavedCopyAndAnUnknownTicketShowsTheLoadingError() throws Exception {
        // Under the "70012345678901" code the backend holds a won ticket, while the copy saved
        // here is still Active.
        GameTicket mine = TicketMapper.parseTickets("[" + json("Active").replace("12345678901234", "70012345678901") + "]").get(0);
        TicketRepository repository = new TicketRepository(
                AppComponentImpl.getTicketDbProvider((AppComponentImpl) LotteryApp.getAppComponent()).get());
        repository.save(mine);

        TicketDetailsActivity screen = Robolectric.buildActivity(TicketDetailsActivity.class,
                TicketDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), mine, false, false)).setup().get();
        idle();
        // An active ticket shows no win location.
        assertTrue(screen.binding.statusView.findViewById(R.id.win_location) == null);

        // A click on menuItem2 starts the refresh.
        screen.onMenuItemClick(screen.binding.toolbar.getMenu().findItem(R.id.menuItem2));
        idle();
        // There is still exactly one stored ticket, now WON, so the backend's copy replaced the
        // saved one rather than being added beside it.
        assertEquals(1, repository.getTickets().size());
        assertEquals(co.taltevio.mloterija.data.models.ticket.TicketStatus.WON, repository.getTickets().get(0).getStatus());
        assertTrue(((android.widget.TextView) screen.binding.statusView.findViewById(R.id.win_amount)).getText().toString().startsWith("120"));

        // a ticket the backend does not know
        TicketDetailsActivity other = Robolectric.buildActivity(TicketDetailsActivity.class,
                TicketDetailsActivity.createIntent(RuntimeEnvironment.getApplication(),
                        TicketMapper.parseTickets("[" + json("Active").replace("12345678901234", "99912345678901") + "]").get(0), false, false))
                .setup().get();
        idle();
        // Calling refresh on the presenter directly asks the backend for a code it does not hold;
        // the screen shows ticket_loading_error and stops the refresh spinner.
        other.presenter.refresh();
        idle();
        android.widget.TextView message = other.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(other.getString(R.string.ticket_loading_error), message.getText().toString());
        assertFalse(other.binding.refreshLayout.isRefreshing());
    }

    /** A Loto ticket that played Loto Plus gets two tabs; the second shows the rows against the Plus draw. */
    @Test
    public void lotoPlusTabShowsTheRowsAgainstThePlusDraw() throws Exception {
        // The ticket's field is 11–16 and 20. Against the Plus draw (11–17) six of its numbers
        // match. Against the main draw (1–7, bonus 8) none match.
        GameTicket loto = TicketMapper.parseTickets("[{\"id\":\"20012345678901\",\"ticketNumber\":\"20012345678901\",\"price\":1.5,"
                + "\"purchaseDate\":\"2026-12-01T10:15:00+01:00\",\"game\":{\"id\":2,\"name\":\"Loto\",\"active\":true},"
                + "\"state\":\"Lost\",\"electronicTicket\":true,\"draws\":[{\"active\":false,\"lotoResults\":{"
                + "\"loto\":{\"numbers\":[1,2,3,4,5,6,7],\"bonus\":8},\"lotoPlus\":{\"numbers\":[11,12,13,14,15,16,17],\"bonus\":18}},"
                + "\"winnings\":[],\"year\":2026,\"round\":48,"
                + "\"expectedDrawingDate\":\"2026-12-05T20:00:00+01:00\",\"state\":\"Lost\"}],"
                + "\"lotoDetails\":{\"fields\":[{\"numbers\":[11,12,13,14,15,16,20],\"wonDraws\":[{\"year\":2026,\"round\":48}]}],"
                + "\"lotkos\":[],\"lotoPlus\":true}}]").get(0);
        TicketDetailsActivity screen = Robolectric.buildActivity(TicketDetailsActivity.class,
                TicketDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), loto, false, false)).setup().get();
        idle();

        // The lotoPlus flag gives the ticket a second tab.
        assertEquals(2, screen.tabLayout.getTabCount());
        android.view.ViewGroup rows = screen.binding.contentBinding.ticketRows;
        assertEquals(0, matched(((NumberView) rows.getChildAt(0)).numberRow));

        screen.tabLayout.getTabAt(1).select();
        assertTrue(screen.isLotoTabSelected());
        // The row is read again after selecting the tab, since the tab change redraws the rows
        // against the Plus draw.
        unnamed.NumberRow plus = ((NumberView) rows.getChildAt(0)).numberRow;
        assertTrue(plus.isHighlighted());
        assertEquals(6, matched(plus));
    }

    /**
     * Ana's ticket the backend holds and one of each game she buys (Loto with Loto Plus, Joker and
     * two rounds; SuperLoto with a Lotko; Eurojackpot and Viking Lotto with Joker; TikiTaka; 3x3):
     * each parses and opens with its masked code and its rows of numbers.
     */
    @Test
    public void heldAndBoughtTicketsOpenWithTheirRows() throws Exception {
        AppComponentImpl graph = (AppComponentImpl) LotteryApp.getAppComponent();
        unnamed.ApiService api = AppComponentImpl.getApiServiceProvider(graph).get();
        new unnamed.LoginUseCase(api, AppComponentImpl.getReceiptStoreProvider(graph).get()).login("ana@example.com", "geslo123").blockingAwait();
        // The same Joker suffix is appended to the LOTO, EURO_JACKPOT and VIKING_LOTTO details.
        String joker = ",\"jokerFields\":{\"jokers\":[{\"numbers\":[1,2,3,4,5,6]}],\"extraJoker\":false}";
        // One ticket of each game is paid for on the backend; blockingGet waits for the payment
        // answer before the list is fetched.
        api.payTickets("[{\"game\":\"LOTO\",\"details\":{\"numberOfRounds\":2,\"fields\":[{\"numbers\":[1,2,3,4,5,6]},"
                + "{\"numbers\":[7,8,9,10,11,12]},{\"numbers\":[13,14,15,16,17,18]}],\"lotkos\":[],\"lotoPlus\":true" + joker + "}},"
                + "{\"game\":\"SUPER_LOTO\",\"details\":{\"fields\":[{\"numbers\":[1,2,3,4,5,6]}],\"lotkos\":[{\"numbers\":[1,2,3,4,5,6]}]}},"
                + "{\"game\":\"EURO_JACKPOT\",\"details\":{\"fields\":[{\"mainNumbers\":[1,2,3,4,5],\"additionalNumbers\":[1,2]}]" + joker + "}},"
                + "{\"game\":\"VIKING_LOTTO\",\"details\":{\"fields\":[{\"mainNumbers\":[1,2,3,4,5,6],\"additionalNumbers\":[1]}]" + joker + "}},"
                + "{\"game\":\"TIKI_TAKA\",\"details\":{\"fields\":[{\"numbers\":[1,2,3],\"multiplicator\":1}]}},"
                + "{\"game\":\"THREE_BY_THREE\",\"details\":{\"numberOfCards\":1,\"numberOfRounds\":1}}]").blockingGet();
        java.util.List<GameTicket> tickets = TicketMapper.parseTickets(api.getTicketsPage(0, 20, true).execute().body());
        // Seven tickets: the one the backend already holds plus the six bought just above.
        assertEquals(7, tickets.size());
        // rows of numbers: a field's, a Lotko's and a Joker row's each; a 3x3 card's four lines
        java.util.Map<unnamed.LotteryType, Integer> numberedRows = new java.util.HashMap<>();
        // LOTO counts four rows: three fields and one Joker row. SUPER_LOTO counts a field and a
        // Lotko, EURO_JACKPOT and VIKING_LOTTO each count a field and a Joker row, and TIKI_TAKA
        // counts one field.
        numberedRows.put(unnamed.LotteryType.LOTO, 4);
        numberedRows.put(unnamed.LotteryType.SUPER_LOTO, 2);
        numberedRows.put(unnamed.LotteryType.EURO_JACKPOT, 2);
        numberedRows.put(unnamed.LotteryType.VIKING_LOTTO, 2);
        numberedRows.put(unnamed.LotteryType.TIKI_TAKA, 1);
        numberedRows.put(unnamed.LotteryType.THREE_BY_THREE, 4);
        for (GameTicket ticket : tickets) {
            TicketDetailsActivity screen = Robolectric.buildActivity(TicketDetailsActivity.class,
                    TicketDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), ticket, false, false)).setup().get();
            idle();
            assertEquals(14, ticket.getId().length());
            assertEquals(ticket.getId().substring(0, 11) + "***********", screen.binding.titleText.getText().toString());
            android.view.ViewGroup rows = screen.binding.contentBinding.ticketRows;
            int numbered = 0;
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                // A NumberView counts only when its numberRow has numbers, and a
                // DefaultViewFactory counts only when its items are not empty; any other child
                // counts zero.
                numbered += row instanceof NumberView ? (((NumberView) row).numberRow.numbers != null ? 1 : 0)
                        : row instanceof unnamed.DefaultViewFactory && !((unnamed.DefaultViewFactory) row).items.isEmpty() ? 1 : 0;
            }
            // the held Loto ticket has two fields
            int expected = ticket.getId().equals("00012345678901") ? 2 : numberedRows.get(ticket.getGame().getType());
            assertEquals(ticket.getGame().getType().name(), expected, numbered);
        }
    }

    private static int matched(unnamed.NumberRow row) {
        // Counts the highlighted cells in a row, which are the numbers that match the draw shown.
        int matched = 0;
        for (unnamed.NumberRow.Cell cell : row.numbers) {
            matched += cell.isHighlighted() ? 1 : 0;
        }
        return matched;
    }
}
