package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.data.models.ticket.GameTicket;
import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The electronic tickets tab injected by the app's graph: every ticket of the DrawGameTicket table,
 * active, won or lost, on its first page; a tap opens the details, and their 988 result reloads the
 * page.
 */
@RunWith(RobolectricTestRunner.class)
public class ElectronicTicketsTest {

    @Before
    public void runLoadsOnTheTestThread() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() throws Exception {
        RxJavaPlugins.reset();
    }

    /** A host like Home: it is told when the tab's toolbar collapses. */
    public static class Host extends AppCompatActivity implements TabbedToolbarFragment.ToolbarListener {
        @Override
        public void onToolbarModeChanged(boolean collapsed) {
        }
    }

    private static String ticket(String id, String state) {
        return "{\"id\":\"" + id + "\",\"ticketNumber\":\"0001234567890" + id.length() + "\",\"price\":2.0,"
                + "\"purchaseDate\":\"2026-12-01T10:15:00+01:00\",\"game\":{\"id\":19,\"name\":\"Eurojackpot\",\"active\":true},"
                + "\"state\":\"" + state + "\",\"electronicTicket\":true,"
                + "\"draws\":[{\"active\":true,\"eurojackpotResults\":{\"mainNumbers\":[1,2,3,4,5],\"additionalNumbers\":[1,2]},"
                + "\"winnings\":[],\"year\":2026,\"round\":48,\"expectedJackpot\":1.0E7,"
                + "\"expectedDrawingDate\":\"2026-12-05T20:00:00+01:00\",\"state\":\"" + state + "\"}],"
                + "\"eurojackpotDetails\":{\"fields\":[{\"mainNumbers\":[1,2,3,4,5],\"additionalNumbers\":[1,2]}]}}";
    }

    private static RecyclerView list(ElectronicTicketsFragment page) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = page.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void listsEveryBoughtTicketAndOpensTheirDetails() throws Exception {
        AuthStore database = AppComponentImpl.getTicketDbProvider((AppComponentImpl) LotteryApp.getAppComponent()).get();
        TicketRepository repository = new TicketRepository(database);
        repository.saveAll(TicketMapper.parseTickets("[" + ticket("A", "Active") + "," + ticket("W", "Won") + "," + ticket("L", "Lost") + "]"));

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        TabbedToolbarFragment tab = TabbedToolbarFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        TabsPagerAdapter pages = (TabsPagerAdapter) tab.binding.viewPager.getAdapter();

        ElectronicTicketsFragment current = (ElectronicTicketsFragment) pages.getFragment(0);
        RecyclerView list = list(current);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Eurojackpot", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());

        // a tap on the won ticket opens its details for a result
        View won = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(android.R.id.text2)).getText().toString().endsWith("Won")) {
                won = list.getChildAt(i);
            }
        }
        won.performClick();
        ShadowActivity.IntentForResult opened = shadowOf((Activity) host).getNextStartedActivityForResult();
        assertEquals("co.taltevio.mloterija.ui.tickets.details.TicketDetailsActivity", opened.intent.getComponent().getClassName());
        assertEquals("W", ((GameTicket) opened.intent.getSerializableExtra("game ticket")).getId());

        // the details changed the tickets: the 988 result reloads the page on screen
        repository.save(TicketMapper.parseTickets("[" + ticket("AA", "Active") + "]").get(0));
        shadowOf((Activity) host).receiveResult(opened.intent, 988, new Intent());
        assertEquals(4, list(current).getAdapter().getItemCount());
    }
}
