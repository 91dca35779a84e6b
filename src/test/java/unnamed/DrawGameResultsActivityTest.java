package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.results.DrawGameResultsActivity;
import co.taltevio.mloterija.ui.results.all.ResultsAllAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A game's past results: DrawGameResultsActivity's results page, injected by the graph, pages through the
 * backend; Eurojackpot's screen event reaches analytics.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawGameResultsActivityTest {

    private TestBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new TestBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The rows shown of the game's Joker draws: Joker results and "no results" rows. */
    private static List<ResultItem> jokerRows(RecyclerView list) {
        List<ResultItem> jokers = new ArrayList<>();
        // Message rows are counted along with Joker draw rows, so the list has one entry for each
        // draw, whether or not that draw has a Joker result.
        for (ResultItem item : ((ResultsAllAdapter) list.getAdapter()).items) {
            if (item instanceof ResultItem.Message
                    || item instanceof ResultItem.DrawItem && "Joker".equals(((ResultItem.DrawItem) item).getDrawResult().getTitle())) {
                jokers.add(item);
            }
        }
        return jokers;
    }

    /**
     * Waits up to 20 seconds for the item count to move away from before, then returns the total
     * number of draw headers shown so far, not only the new ones.
     */
    private static int draws(RecyclerView list, int before) {
        long end = System.currentTimeMillis() + 20000;
        // The adapter stays null until the first page arrives. Idling the main looper delivers
        // results that are posted to it.
        while (list.getAdapter() == null || list.getAdapter().getItemCount() == before) {
            assertTrue("no page in time", System.currentTimeMillis() < end);
            SystemClock.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int headers = 0;
        for (ResultItem item : ((ResultsAllAdapter) list.getAdapter()).items) {
            if (item instanceof ResultItem.HeaderItem) headers++;
        }
        return headers;
    }

    @Test
    public void pastResultsComeAPageAtATimeUntilTheLast() {
        DrawGameResultsActivity activity = Robolectric.buildActivity(DrawGameResultsActivity.class,
                DrawGameResultsActivity.createLotoIntent(RuntimeEnvironment.getApplication(), 1, false)).setup().get();
        ResultsFragment fragment = (ResultsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = fragment.binding.recyclerView;

        // twelve Loto draws: a first page of ten, newest first
        assertEquals(10, draws(list, 0));
        // The cast relies on the newest draw's header sitting at index 1, not at index 0.
        ResultItem.HeaderItem newest = (ResultItem.HeaderItem) ((ResultsAllAdapter) list.getAdapter()).items.get(1);
        assertEquals("Round 12 / 2026", newest.getDescription());
        assertFalse(fragment.presenter.lastPage);

        // the end of the list asks for the next page, which is the last
        int rows = list.getAdapter().getItemCount();
        // Asks for the next page directly, the same call the end of the list makes.
        fragment.presenter.loadPastResults();
        assertEquals(12, draws(list, rows));
        assertTrue(fragment.presenter.lastPage);
        // After the last page nextPage stays at 2. A further call neither loads a page nor
        // advances it.
        assertEquals(2, fragment.presenter.nextPage);
        fragment.presenter.loadPastResults();
        assertEquals(2, fragment.presenter.nextPage);

        // the two oldest draws had no Lotko: each shows the backend's Joker result of its round
        List<ResultItem> jokers = jokerRows(list);
        assertEquals(2, jokers.size());
        assertEquals(Arrays.asList(1, 6, 6, 1, 6, 0), ((ResultItem.DrawItem) jokers.get(0)).getDrawResult().getNumbers());
        assertEquals(Arrays.asList(3, 7, 2, 1, 1, 7), ((ResultItem.DrawItem) jokers.get(1)).getDrawResult().getNumbers());
    }

    @Test
    public void eurojackpotDrawsComeWithTheJokerOfTheirRoundOnEveryPage() throws Exception {
        // The latch is registered before the activity is built, so an event logged during setup is
        // not missed.
        CountDownLatch screenLogged = StaticCaches.analyticsEvent("EUROJACKPOT_RESULTS");
        DrawGameResultsActivity activity = Robolectric.buildActivity(DrawGameResultsActivity.class,
                DrawGameResultsActivity.createEuroJackpotIntent(RuntimeEnvironment.getApplication(), 1, false)).setup().get();
        RecyclerView list = ((ResultsFragment) activity.getSupportFragmentManager().getFragments().get(0)).binding.recyclerView;
        assertEquals(10, draws(list, 0));
        // a Eurojackpot or Viking Lotto draw's row has one dashed divider above its numbers
        assertEquals(2, ((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.results_eurojackpot_item, list, false)).getChildCount());
        assertEquals(2, ((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.results_vikinglotto_item, list, false)).getChildCount());

        // the newest draw's Joker (round 13) is not drawn yet; the next one's is round 11
        List<ResultItem> firstPage = jokerRows(list);
        assertEquals(10, firstPage.size());
        assertTrue(firstPage.get(0) instanceof ResultItem.Message);
        assertEquals(Arrays.asList(4, 7, 0, 2, 4, 9), ((ResultItem.DrawItem) firstPage.get(1)).getDrawResult().getNumbers());

        // scrolling to the end loads the last page; scrolling to the end again loads nothing
        int rows = list.getAdapter().getItemCount();
        // A scroll far larger than the content reaches the end of the list and triggers the next
        // load.
        list.scrollBy(0, 1000000);
        assertEquals(12, draws(list, rows));
        list.scrollBy(0, 1000000);
        // Idling lets any load started by the second scroll finish before the rows are counted.
        // Twelve Joker rows afterwards show that nothing was added.
        shadowOf(Looper.getMainLooper()).idle();

        // every draw still shows the Joker of its round: rounds 11 to 1, none yet for round 13
        List<ResultItem> jokers = jokerRows(list);
        assertEquals(12, jokers.size());
        assertTrue(jokers.get(0) instanceof ResultItem.Message);
        // Positions 1 to 11 are the draws that do have a Joker result.
        for (ResultItem joker : jokers.subList(1, 12)) {
            assertTrue(joker instanceof ResultItem.DrawItem);
        }
        assertEquals(Arrays.asList(4, 7, 0, 2, 4, 9), ((ResultItem.DrawItem) jokers.get(1)).getDrawResult().getNumbers());
        assertEquals(Arrays.asList(3, 7, 2, 1, 1, 7), ((ResultItem.DrawItem) jokers.get(11)).getDrawResult().getNumbers());
        // Eurojackpot's own presenter reports the screen, which analytics takes on its own thread
        assertTrue(screenLogged.await(10, TimeUnit.SECONDS));
    }
}
