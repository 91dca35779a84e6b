package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.home.HomeActivity;
import co.taltevio.mloterija.ui.tickets.offline_details.OfflineTicketDetailsActivity;
import co.taltevio.mloterija.data.models.ticket.GameTicket;
import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The electronic tickets tab injected by the app's graph: every ticket of the DrawGameTicket table,
 * active, won or lost, and every queued paper ticket on its first page, in the first commit's rows
 * (TicketAdapter); a tap opens the details, and their 988 result reloads the page. After login,
 * Home's page lists what the sync saved without a pull, and after the paper download the ticket it
 * saved in place of its queued code.
 */
@RunWith(RobolectricTestRunner.class)
public class ElectronicTicketsTest {

    @Before
    public void runLoadsOnTheTestThread() {
        // Trampoline runs io work on the calling thread, so loads have finished before each
        // assertion.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() throws Exception {
        RxJavaPlugins.reset();
    }

    /** A host like Home: it is told when the tab's toolbar collapses. */
    public static class Host extends AppCompatActivity implements TabbedToolbarFragment.ToolbarListener {
        /**
         * This is a no-op: the toolbar mode is not checked here.
         */
        @Override
        public void onToolbarModeChanged(boolean collapsed) {
        }
    }

    private static String ticket(String id, String state) {
        // The ticket number ends in the id's length, so "A" gives ...8901 and "AA" ...8902. The
        // state is used for both the ticket and its one draw.
        return "{\"id\":\"" + id + "\",\"ticketNumber\":\"0001234567890" + id.length() + "\",\"price\":2.0,"
                + "\"purchaseDate\":\"2026-12-01T10:15:00+01:00\",\"game\":{\"id\":19,\"name\":\"Eurojackpot\",\"active\":true},"
                + "\"state\":\"" + state + "\",\"electronicTicket\":true,"
                + "\"draws\":[{\"active\":true,\"eurojackpotResults\":{\"mainNumbers\":[1,2,3,4,5],\"additionalNumbers\":[1,2]},"
                + "\"winnings\":[],\"year\":2026,\"round\":48,\"expectedJackpot\":1.0E7,"
                + "\"expectedDrawingDate\":\"2026-12-05T20:00:00+01:00\",\"state\":\"" + state + "\"}],"
                + "\"eurojackpotDetails\":{\"fields\":[{\"mainNumbers\":[1,2,3,4,5],\"additionalNumbers\":[1,2]}]}}";
    }

    private static RecyclerView list(ElectronicTicketsFragment page) {
        // Pending adapter updates land on the main looper before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = page.binding.recyclerView;
        // Without a measure and layout the RecyclerView has no child views and getChildCount is 0;
        // 1920 px is tall enough for every row here.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The row on which the given view (a badge, the win amount) is shown. */
    private static View rowWith(RecyclerView list, int visibleView) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row must contain the view; the first row showing it is returned.
            if (list.getChildAt(i).findViewById(visibleView).getVisibility() == View.VISIBLE) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + visibleView);
    }

    private static String gameName(View row) {
        return ((TextView) row.findViewById(R.id.game_name)).getText().toString();
    }

    @Test
    public void listsEveryBoughtTicketAndOpensTheirDetails() throws Exception {
        AuthStore database = AppComponentImpl.getTicketDbProvider((AppComponentImpl) LotteryApp.getAppComponent()).get();
        TicketRepository repository = new TicketRepository(database);
        // The tickets are stored before the tab exists, so its first load finds all three.
        repository.saveAll(TicketMapper.parseTickets("[" + ticket("A", "Active") + "," + ticket("W", "Won") + "," + ticket("L", "Lost") + "]"));

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        TabbedToolbarFragment tab = TabbedToolbarFragment.newInstance();
        // commitNow attaches the tab synchronously, so its pager adapter exists below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        TabsPagerAdapter pages = (TabsPagerAdapter) tab.binding.viewPager.getAdapter();

        // the first commit's rows (ticket_item): the game's name, the active and the won ticket's marks
        ElectronicTicketsFragment current = (ElectronicTicketsFragment) pages.getFragment(0);
        RecyclerView list = list(current);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Eurojackpot", gameName(list.getChildAt(0)));
        assertEquals("Eurojackpot", gameName(rowWith(list, R.id.active_badge)));

        // a tap on the won ticket (its row shows the win amount) opens its details for a result
        rowWith(list, R.id.win_amount).performClick();
        // The details are opened for a result, which is what lets the 988 code come back below.
        ShadowActivity.IntentForResult opened = shadowOf((Activity) host).getNextStartedActivityForResult();
        assertEquals("co.taltevio.mloterija.ui.tickets.details.TicketDetailsActivity", opened.intent.getComponent().getClassName());
        assertEquals("W", ((GameTicket) opened.intent.getSerializableExtra("game ticket")).getId());
        // the tap deletes nothing
        assertEquals(3, repository.getTickets().size());

        // the details changed the tickets: the 988 result reloads the page on screen
        repository.save(TicketMapper.parseTickets("[" + ticket("AA", "Active") + "]").get(0));
        // Result code 988 is the one that reloads the page.
        shadowOf((Activity) host).receiveResult(opened.intent, 988, new Intent());
        assertEquals(4, list(current).getAdapter().getItemCount());
    }

    /** Home's tickets tab and its bought page. */
    private static ElectronicTicketsFragment boughtPage(HomeActivity home) {
        shadowOf(Looper.getMainLooper()).idle();
        TabbedToolbarFragment tab = (TabbedToolbarFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return (ElectronicTicketsFragment) ((TabsPagerAdapter) tab.binding.viewPager.getAdapter()).getFragment(0);
    }

    @Test
    public void afterLoginHomeListsTheSyncedTicketsAndOpensEach() throws Exception {
        // This test starts its own backend and stops it in finally, since not every test here
        // needs one.
        TestBackend backend = new TestBackend();
        try {
            // WorkManager must run before Home is built, so the sync Home enqueues can execute.
            DownloadElectronicTicketsWorkTest.startWorkManager();
            ApiService api = backend.api();
            new LoginUseCase(api, new ReceiptStore(RuntimeEnvironment.getApplication())).login("ana@example.com", "geslo123").blockingAwait();
            // Ana holds one ticket and buys two more: three
            api.payTickets("[" + DownloadElectronicTicketsWorkTest.LOTO + "," + DownloadElectronicTicketsWorkTest.LOTO + "]").blockingGet();

            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            ElectronicTicketsFragment page = boughtPage(home);
            // Home's sync runs on WorkManager's thread; the page is on screen before it ends
            assertEquals(WorkInfo.State.SUCCEEDED, DownloadElectronicTicketsWorkTest.awaitTagged(home, "DOWNLOAD_ELECTRONIC_TICKET_WORK_TAG"));

            // no pull, no tab switch: the three saved tickets are listed, and each opens its details
            RecyclerView list = list(page);
            assertEquals(3, list.getAdapter().getItemCount());
            Set<String> opened = new HashSet<>();
            // All three rows are laid out as children, so each can be clicked.
            for (int i = 0; i < 3; i++) {
                assertEquals("Loto", gameName(list.getChildAt(i)));
                list.getChildAt(i).performClick();
                // Each click's started activity is consumed in turn; three distinct ids show each
                // row opens its own ticket.
                Intent details = shadowOf(home).getNextStartedActivityForResult().intent;
                assertEquals("co.taltevio.mloterija.ui.tickets.details.TicketDetailsActivity", details.getComponent().getClassName());
                opened.add(((GameTicket) details.getSerializableExtra("game ticket")).getId());
            }
            assertEquals(3, opened.size());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aSavedPaperTicketIsListedAndOpens() throws Exception {
        TestBackend backend = new TestBackend();
        try {
            // Unlike startWorkManager, no validated network is set, so the saved code is not
            // downloaded and stays queued.
            StaticCaches.restartWorkManager();
            // the scanner's way to a paper ticket: its details, where it is saved (and stays queued: no network here)
            Intent scanned = OfflineTicketDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), "12345678901234", true);
            Robolectric.buildActivity(OfflineTicketDetailsActivity.class, scanned).setup().get().binding.saveButton.performClick();

            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            RecyclerView list = list(boughtPage(home));
            assertEquals(1, list.getAdapter().getItemCount());
            View row = list.getChildAt(0);
            // A queued paper ticket's row shows its code in place of a game name.
            assertEquals("12345678901234", gameName(row));
            assertEquals(View.VISIBLE, row.findViewById(R.id.details_button).getVisibility());

            // the row and its details button open the paper ticket's details by its code
            row.performClick();
            // A row click opens by the ticket code.
            assertEquals("12345678901234", shadowOf(home).getNextStartedActivity().getStringExtra("ticket code"));
            row.findViewById(R.id.details_button).performClick();
            Intent details = shadowOf(home).getNextStartedActivity();
            assertEquals(OfflineTicketDetailsActivity.class.getName(), details.getComponent().getClassName());
            assertEquals("12345678901234", details.getStringExtra("ticket code"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void afterThePaperDownloadThePageShowsTheDownloadedTicketInPlaceOfItsCode() throws Exception {
        TestBackend backend = new TestBackend();
        try {
            DownloadElectronicTicketsWorkTest.startWorkManager();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            ElectronicTicketsFragment page = boughtPage(home);
            Intent scanned = OfflineTicketDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), "12345678901234", true);
            Robolectric.buildActivity(OfflineTicketDetailsActivity.class, scanned).setup().get().binding.saveButton.performClick();

            // the download runs on WorkManager's thread; no pull, no tab switch
            WorkManager work = WorkManager.getInstance(home);
            // Polls until the single row turns into the downloaded Eurojackpot ticket, up to 300 ×
            // 50 ms; list() idles the main looper on each pass.
            for (int i = 0; i < 300 && (list(page).getAdapter().getItemCount() != 1
                    || !"Eurojackpot".equals(gameName(list(page).getChildAt(0)))); i++) {
                Thread.sleep(50);
            }
            // The tagged work is checked after the loop; if the loop timed out, the row assertions
            // below fail.
            assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfosByTag("DOWNLOAD_OFFLINE_TICKET_WORK_TAG").get().get(0).getState());
            RecyclerView list = list(page);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals("Eurojackpot", gameName(list.getChildAt(0)));
        } finally {
            backend.stop();
        }
    }
}
