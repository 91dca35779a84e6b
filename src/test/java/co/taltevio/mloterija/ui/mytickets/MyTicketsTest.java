/*
 * Drives Home's tickets tab under Robolectric against the TestBackend replacement, with the IO
 * scheduler swapped for the trampoline so that backend calls finish on the test thread and only
 * the main looper needs idling. Tests seed tickets straight into the ticket table, then open Home
 * through openSavedPage, which sets the home and tab fields that startedForResult, menuAction and
 * confirmPin read, so it must run before them. Rows are selected by long clicks on a laid-out
 * list. Screens started for a result are found by class name in Home's queue and answered by hand
 * with receiveResult.
 */
package co.taltevio.mloterija.ui.mytickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoField;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoPaymentTicketDetails;
import co.taltevio.mloterija.ui.generator.GeneratorActivity;
import co.taltevio.mloterija.ui.generator.random.GeneratorView;
import co.taltevio.mloterija.ui.home.HomeActivity;
import co.taltevio.mloterija.ui.login.LoginActivity;
import co.taltevio.mloterija.ui.mytickets.saved.tutorial.SavedTicketsTutorialActivity;
import co.taltevio.mloterija.ui.nearest.NearestPosActivity;
import co.taltevio.mloterija.ui.nearest.TicketAdapter;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.ZonedDateTime;

import unnamed.AppComponentImpl;
import unnamed.AuthStore;
import unnamed.DistanceFormatter;
import unnamed.GameTypes;
import unnamed.InsufficientBalanceDialog;
import unnamed.LoginUseCase;
import unnamed.PaymentTicket2;
import unnamed.PaymentTicketEntityMapper;
import unnamed.ReceiptStore;
import unnamed.StaticCaches;
import unnamed.TabbedFragment;
import unnamed.TabbedToolbarFragment;
import unnamed.TabsPagerAdapter;
import unnamed.TestBackend;
import unnamed.TicketsFragment;

/**
 * My payment tickets from Home: the saved tickets' page of the tickets tab lists them
 * newest first and opens its tutorial the first time; a ticket is selected and paid online after
 * the PIN when the balance covers it, a balance too low shows the amount short and leads to the
 * deposit, a ticket that may not be played as saved asks before the PIN; logged out, the page asks
 * to log in; a game the backend does not price cannot be generated; a ticket saved in the generator
 * from the page's menu is listed there.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTicketsTest {

    /**
     * The balance test replaces this mid-test with a backend on edited data, so stop() stops
     * whichever instance is current.
     */
    private TestBackend backend;
    /**
     * Stays null until openSavedPage runs, and startedForResult and confirmPin dereference it.
     */
    private HomeActivity home;
    /**
     * menuAction reads this fragment's toolbar menu, so it is also set by openSavedPage.
     */
    private TabbedToolbarFragment tab;

    @Before
    public void start() throws Exception {
        // Each test gets a fresh backend, and WorkManager is started by hand because Robolectric
        // runs no content provider to initialise it.
        backend = new TestBackend();
        // Every Schedulers.io() use becomes the trampoline, so a backend call runs synchronously
        // on the calling thread, while results posted to the main thread still wait for idle().
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        StaticCaches.restartWorkManager();
    }

    @After
    public void stop() {
        // RxJavaPlugins is global static state, so the handler is reset before the next test class
        // runs.
        RxJavaPlugins.reset();
        backend.stop();
    }

    private static void idle() {
        // Runs the tasks queued on the paused main looper, such as fragment transactions and
        // posted results; an assertion made before this would still see the old state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in, saves one Eurojackpot ticket (two fields: 4.0), opens Home and selects the ticket on the saved page. */
    private TicketsFragment selectSavedTicket(String email, String password) {
        // blockingAwait waits for the login Completable, which completes at once under the
        // trampoline, so the credentials are stored before Home opens.
        new LoginUseCase(backend.api(), new ReceiptStore(RuntimeEnvironment.getApplication())).login(email, password).blockingAwait();
        // The row is in the table before Home starts, so the page's first load lists it.
        saveTicket("Petek");

        TicketsFragment saved = openSavedPage();
        RecyclerView list = saved.binding.ticketList;
        // An unmeasured RecyclerView has no child views, and getChildAt(0) would then return null.
        layOut(list);
        // With a single saved ticket, row 0 is Petek; the long click selects it.
        list.getChildAt(0).performLongClick();
        idle();
        return saved;
    }

    private static AuthStore database() {
        // Rows written through this provider are the rows the saved page lists, as the tests below
        // check.
        return AppComponentImpl.getTicketDbProvider((AppComponentImpl) LotteryApp.getAppComponent()).get();
    }

    /** Stores a Eurojackpot payment ticket (two fields: 4.0) under the given name, as the generator saves it. */
    private static void saveTicket(String name) {
        // Stamped with the current time, so this ticket is newest unless a later one is saved.
        saveTicket(name, ZonedDateTime.now());
    }

    private static void saveTicket(String name, ZonedDateTime createdAt) {
        // Two fields of five main and two extra numbers each, priced 4.0 in total, which the
        // balance test expects to be the amount short.
        save(new EurojackpotPaymentTicket(null, GameTypes.ConfigFactory.EURO_JACKPOT,
                createdAt, new EurojackpotPaymentTicketDetails(new ArrayList<>(Arrays.asList(
                new EurojackpotPaymentField(Arrays.asList(1, 2, 3, 4, 5), Arrays.asList(1, 2), false),
                new EurojackpotPaymentField(Arrays.asList(6, 7, 8, 9, 10), Arrays.asList(3, 4), false))))), name);
    }

    private static void save(PaymentTicket ticket, String name) {
        // insert takes only the game, creation time, payment details and name, so the model's id
        // is not passed.
        PaymentTicket2 row = PaymentTicketEntityMapper.toEntity(ticket);
        database().getTicketViewModel().insert(row.game, row.createdAt, row.paymentDetails, name);
    }

    /** Opens the saved page with two saved tickets, Sobota saved a day after Petek, and lays its list out. */
    private TicketsFragment openSavedPageWithTwoTickets() {
        new LoginUseCase(backend.api(), new ReceiptStore(RuntimeEnvironment.getApplication())).login("ana@example.com", "geslo123").blockingAwait();
        // Saved a day before Sobota, so newest-first ordering puts Sobota at row 0 and Petek at
        // row 1.
        saveTicket("Petek", ZonedDateTime.now().minusDays(1));
        saveTicket("Sobota");
        TicketsFragment saved = openSavedPage();
        layOut(saved.binding.ticketList);
        return saved;
    }

    private static void layOut(RecyclerView list) {
        // A measure of (0, 0) passes UNSPECIFIED specs, and the fixed 1080 by 1920 layout then
        // gives the list room to bind its rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    private static java.util.List<String> savedNames() throws Exception {
        java.util.List<String> names = new ArrayList<>();
        // Descriptions are read from the table, not the adapter, so the checks see what was
        // stored.
        for (PaymentTicket2 row : database().getTicketViewModel().selectAll()) {
            names.add(row.description);
        }
        // Sorting makes the result independent of row order; for example, rows named Petek and
        // Nedelja give [Nedelja, Petek].
        java.util.Collections.sort(names);
        return names;
    }

    /** Opens Home and its tickets tab's saved page. */
    private TicketsFragment openSavedPage() {
        // setup() runs create, start and resume; Home opens on the tickets tab in
        // fragment_container.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        tab = (TabbedToolbarFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        tab.binding.viewPager.setCurrentItem(1);
        idle();
        // Page 1 is the saved page; the pager builds it during the idle before this line, so the
        // fragment is read from the adapter only afterwards.
        TicketsFragment saved = (TicketsFragment) ((TabsPagerAdapter) tab.binding.viewPager.getAdapter()).getFragment(1);
        return saved;
    }

    private ShadowActivity.IntentForResult startedForResult(String className) {
        ShadowActivity.IntentForResult started;
        // Consumes Home's queue of activities started for a result and discards every entry until
        // one of the named class, so each call uses up what it passed.
        while ((started = shadowOf(home).getNextStartedActivityForResult()) != null) {
            if (started.intent.getComponent().getClassName().equals(className)) {
                return started;
            }
        }
        // The queue running dry means the screen never started, which is the failure the callers
        // rely on.
        throw new AssertionError(className + " not started");
    }

    private void menuAction(int id) {
        // Calls the fragment's menu listener directly with the toolbar's item rather than clicking
        // a view, then idles so that any dialog or launch it posts has appeared.
        tab.onMenuItemClick(tab.binding.toolbarLayout.getRoot().getMenu().findItem(id));
        idle();
    }

    private static String message(android.app.Dialog dialog) {
        // Reads the platform message view that an AlertDialog fills from its message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private void confirmPin(ShadowActivity.IntentForResult confirm, String email, String password) {
        // Stands in for the PIN screen: RESULT_OK with email and password extras, delivered to
        // Home against the intent it started.
        Intent credentials = new Intent().putExtra("email", email).putExtra("password", password);
        shadowOf(home).receiveResult(confirm.intent, Activity.RESULT_OK, credentials);
        idle();
    }

    @Test
    public void aSavedTicketIsPaidOnlineAfterItsTutorial() {
        TicketsFragment saved = selectSavedTicket("ana@example.com", "geslo123");

        // the first time saved tickets are shown, their tutorial opens; going through it ends it
        Intent tutorial = startedForResult(SavedTicketsTutorialActivity.class.getName()).intent;
        // The tutorial intent is run as a separate activity; three next clicks take it through its
        // pages until it finishes.
        SavedTicketsTutorialActivity pages = Robolectric.buildActivity(SavedTicketsTutorialActivity.class, tutorial).setup().get();
        for (int i = 0; i < 3; i++) {
            pages.binding.nextButton.performClick();
            idle();
        }
        assertTrue(pages.isFinishing());
        // Finishing clears the pending flag in ReceiptStore, so the tutorial is not opened again.
        assertFalse(new ReceiptStore(RuntimeEnvironment.getApplication()).isSavedTicketsTutorialPending());

        // one ticket selected: pay online; Ana's 20.0 covers 4.0, so the PIN comes next, then the payment
        menuAction(R.id.action_second);
        confirmPin(startedForResult("co.taltevio.mloterija.ui.payment.confirm.ConfirmPaymentActivity"), "ana@example.com", "geslo123");
        Intent payment = startedForResult("co.taltevio.mloterija.ui.payment.payment.PaymentWebViewActivity").intent;
        // One selected ticket gives one parcelable in the payment's ticket list.
        assertEquals(1, payment.getParcelableArrayListExtra("extras tickets").size());
        assertEquals("ana@example.com", payment.getStringExtra("extras username"));

        // back from the payment screen, the page reads its tickets again and nothing is selected
        shadowOf(home).receiveResult(payment, Activity.RESULT_OK, null);
        idle();
        // getSelectedTickets reads the adapter after Home has handled the payment's result.
        assertTrue(((TicketAdapter) saved.binding.ticketList.getAdapter()).getSelectedTickets().isEmpty());
    }

    @Test
    public void aBalanceTooLowShowsTheAmountShortAndLeadsToTheDeposit() {
        // Same single-ticket selection as the paid test, but logged in as the second test account.
        TicketsFragment saved = selectSavedTicket("bor@example.com", "skrivnost");
        menuAction(R.id.action_second);
        confirmPin(startedForResult("co.taltevio.mloterija.ui.payment.confirm.ConfirmPaymentActivity"), "bor@example.com", "skrivnost");

        // Bor has nothing: the whole 4.0 is short; the dialog's deposit button confirms the PIN, then the deposit opens
        InsufficientBalanceDialog dialog = (InsufficientBalanceDialog)
                saved.getChildFragmentManager().findFragmentByTag("No enough balance Dialog");
        // Built with DistanceFormatter.format, so the expected text matches the shown amount's
        // format: a 4.0 price against a zero balance leaves 4.0 short.
        assertEquals("Your balance is " + DistanceFormatter.format(4.0) + " short for these tickets.", dialog.binding.text.getText().toString());
        dialog.binding.depositButton.performClick();
        idle();
        // The deposit path asks for the PIN a second time; the deposit is then a plain start, not
        // for a result, so getNextStartedActivity reads it.
        confirmPin(startedForResult("co.taltevio.mloterija.ui.payment.confirm.ConfirmPaymentActivity"), "bor@example.com", "skrivnost");
        Intent deposit = shadowOf(home).getNextStartedActivity();
        assertEquals("co.taltevio.mloterija.ui.payment.deposit.DepositWebViewActivity", deposit.getComponent().getClassName());
    }

    @Test
    public void aTicketSavedInTheGeneratorIsListedWithoutATimeOut() {
        TicketsFragment saved = openSavedPage();
        saved.binding.generatorButton.performClick();
        // Generator then Eurojackpot starts GeneratorActivity for a result.
        saved.binding.euroJackpotButton.performClick();

        ShadowActivity.IntentForResult opened = startedForResult(GeneratorActivity.class.getName());
        GeneratorActivity generator = Robolectric.buildActivity(GeneratorActivity.class, opened.intent).setup().get();
        // The picker is the first tab's content of the TabbedFragment in the generator's
        // container.
        GeneratorView picker = (GeneratorView) ((TabbedFragment) generator.getSupportFragmentManager()
                .findFragmentById(R.id.container)).firstTabContent;
        // Gives the picker a start point before confirm and finish return its ticket.
        picker.onStartPoint(100, 100);
        picker.binding.confirmButton.performClick();
        picker.binding.finishButton.performClick();
        // Robolectric routes no results between activities, so the generator's result code and
        // intent are handed to Home by hand.
        shadowOf(home).receiveResult(opened.intent, shadowOf(generator).getResultCode(), shadowOf(generator).getResultIntent());
        idle();
        // The table was empty before this, so one item means the returned ticket was stored and
        // listed.
        assertEquals(1, saved.binding.ticketList.getAdapter().getItemCount());
        // no "The payment could not be confirmed in time."
        assertNull(home.findViewById(com.google.android.material.R.id.snackbar_text));
    }

    @Test
    public void twoSelectedTicketsAreDeletedFromTheMenu() throws Exception {
        TicketsFragment saved = openSavedPageWithTwoTickets();
        RecyclerView list = saved.binding.ticketList;
        list.getChildAt(0).performLongClick();
        // Rows 0 and 1 are Sobota and Petek; both long clicks select, leaving two tickets
        // selected.
        list.getChildAt(1).performLongClick();
        idle();

        // two selected: the menu's Delete asks first, its OK deletes them
        assertEquals("Delete", tab.binding.toolbarLayout.getRoot().getMenu().findItem(R.id.action_delete).getTitle().toString());
        menuAction(R.id.action_delete);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        // The table is empty too, so the rows were deleted, not only hidden in the adapter.
        assertTrue(savedNames().isEmpty());
    }

    @Test
    public void aRenameAfterADeselectRenamesTheTicketLeft() throws Exception {
        TicketsFragment saved = openSavedPageWithTwoTickets();
        RecyclerView list = saved.binding.ticketList;
        TicketAdapter adapter = (TicketAdapter) list.getAdapter();
        // Row 1, Petek, is read before any change so that the checks can name the untouched
        // ticket.
        String other = adapter.tickets.get(1).getDescription();
        list.getChildAt(0).performLongClick();
        list.getChildAt(1).performLongClick();
        // A second long click on row 1 deselects it, leaving only row 0, Sobota, selected.
        list.getChildAt(1).performLongClick();
        idle();

        // the first ticket is left selected: Rename, type a name, Save
        menuAction(R.id.action_fourth);
        // The list is laid out again so that findViewHolderForAdapterPosition(0) returns a bound
        // holder with its edit field.
        layOut(list);
        ((TicketAdapter.TicketViewHolder) list.findViewHolderForAdapterPosition(0)).binding.ticketEdit.setText("Nedelja");
        menuAction(R.id.action_fifth);
        // Sobota has become Nedelja and Petek is unchanged; sorted, that is [Nedelja, Petek].
        assertEquals(Arrays.asList("Nedelja", other), savedNames());

        // Rename again with nothing typed: Save keeps the name, in the table and after a reload
        list.getChildAt(0).performLongClick();
        idle();
        menuAction(R.id.action_fourth);
        menuAction(R.id.action_fifth);
        assertEquals(Arrays.asList("Nedelja", other), savedNames());
        // refresh() reloads from the table, showing that the kept name was stored and not only
        // displayed.
        saved.presenter.refresh();
        idle();
        assertEquals("Nedelja", adapter.tickets.get(0).getDescription());
    }

    @Test
    public void savedTicketsAreListedNewestFirstSavedAndTakenToAShop() {
        TicketsFragment saved = openSavedPageWithTwoTickets();
        RecyclerView list = saved.binding.ticketList;
        // Sobota, saved now, comes before Petek, saved a day earlier.
        assertEquals("Sobota", ((TicketAdapter) list.getAdapter()).tickets.get(0).getDescription());

        list.getChildAt(0).performLongClick();
        idle();
        // With Sobota selected, action_first answers with a dialog confirming the save.
        menuAction(R.id.action_first);
        assertEquals("Your tickets are saved.", message(ShadowDialog.getLatestDialog()));

        list.getChildAt(1).performLongClick();
        idle();
        menuAction(R.id.action_third);
        // The selected tickets go to NearestPosActivity in its payment tickets extra; the first is
        // Petek, the row just long-clicked.
        Intent shop = startedForResult(NearestPosActivity.class.getName()).intent;
        assertEquals("Petek", ((PaymentTicket) shop.getParcelableArrayListExtra("payment tickets").get(0)).getDescription());
    }

    @Test
    public void aVikingLottoTicketPlayingMoreRoundsThanThereAreDrawsAsksBeforeThePin() {
        // Logged in first, so the page opens without the login prompt.
        new LoginUseCase(backend.api(), new ReceiptStore(RuntimeEnvironment.getApplication())).login("ana@example.com", "geslo123").blockingAwait();
        // the backend lists ten future draws; the ticket plays eleven rounds
        save(new VikingLottoPaymentTicket(null, GameTypes.ConfigFactory.VIKING_LOTTO, ZonedDateTime.now(),
                new VikingLottoPaymentTicketDetails(11, new ArrayList<>(Arrays.asList(
                        new VikingLottoField(Arrays.asList(1, 2, 3, 4, 5, 6), Arrays.asList(3), false))))), "Sreda");
        // The page opens after the save, so its first load lists the Viking Lotto ticket as row 0.
        TicketsFragment saved = openSavedPage();
        layOut(saved.binding.ticketList);
        saved.binding.ticketList.getChildAt(0).performLongClick();
        idle();

        menuAction(R.id.action_second);
        androidx.appcompat.app.AlertDialog confirmation = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The warning comes before any PIN screen starts: eleven rounds exceed the ten listed
        // draws.
        assertEquals("Some of the selected tickets may not be played as they were saved. Pay anyway?", message(confirmation));
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The return value is unused; the throw in startedForResult is the assertion.
        startedForResult("co.taltevio.mloterija.ui.payment.confirm.ConfirmPaymentActivity");
    }

    @Test
    public void loggedOutThePageAsksToLogIn() {
        // No login happens first, so the fresh ReceiptStore holds no credentials and the page
        // prompts.
        openSavedPage();
        androidx.appcompat.app.AlertDialog prompt = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Log in to play online.", message(prompt));
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The prompt's positive button must start LoginActivity for a result, otherwise
        // startedForResult throws.
        startedForResult(LoginActivity.class.getName());
    }

    @Test
    public void aGameTheBackendDoesNotPriceCannotBeGenerated() throws Exception {
        // this backend's 3x3 is not active, so its future draws give it no prices
        Path data = Files.createTempFile("backend", ".json");
        // Copies stubs/backend-data.json, read relative to the working directory, with 3x3's
        // active flag set to false; the search text must match the file exactly, or the copy stays
        // unchanged and the assertions fail.
        Files.writeString(data, Files.readString(Path.of("stubs/backend-data.json"))
                .replace("\"name\":\"3x3\",\"mainPrizeDisplayNamePrimary\":\"Jackpot\",\"active\":true",
                        "\"name\":\"3x3\",\"mainPrizeDisplayNamePrimary\":\"Jackpot\",\"active\":false"));
        // The default backend is stopped before another starts on the edited data, and stop() then
        // stops the new one.
        backend.stop();
        backend = new TestBackend(data.toString());

        TicketsFragment saved = openSavedPage();
        // Only 3x3 loses its prices, so its button alone is disabled and the five others stay
        // enabled.
        assertFalse(saved.binding.threeByThreeButton.isEnabled());
        for (View priced : Arrays.asList(saved.binding.lotoButton, saved.binding.superLotoButton, saved.binding.euroJackpotButton,
                saved.binding.vikingLottoButton, saved.binding.tikiTakaButton)) {
            assertTrue(priced.isEnabled());
        }
    }
}
