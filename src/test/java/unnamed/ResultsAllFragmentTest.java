/*
 * Adds the all-results fragment to a bare host activity under Robolectric, using the app's real
 * injection graph and a local test backend, and waits for its list to get an adapter. It then
 * reads the adapter's items in order to check the Loto block, the game count, Eurojackpot's
 * numbers and the Joker results tied to sub-game rounds. Finally it lays the list out so that rows
 * get view holders, checks a no-results row and a rebound row's height, and clicks the banner's
 * two actions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.taltevio.mloterija.LotteryApp;
import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.generator.GeneratorActivity;
import co.taltevio.mloterija.ui.results.DrawGameResultsActivity;
import co.taltevio.mloterija.ui.results.all.ResultsAllAdapter;
import co.taltevio.mloterija.ui.results.all.ResultsAllFragment;
import co.taltevio.mloterija.ui.results.common.LightWeightDetailsView;
import co.taltevio.mloterija.ui.results.eurojackpot.EurojackpotDrawResultView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The all-results tab, injected by the app's graph, shows each game's latest draw from the backend. */
@RunWith(RobolectricTestRunner.class)
public class ResultsAllFragmentTest {

    private TestBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new TestBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void latestDrawOfEachGameWithItsNumbersAndPrizes() {
        // The fragment is injected only when the test application is the app's own class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof LotteryApp);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set before the fragment is added, so its views inflate with the app's
        // attributes.
        host.setTheme(R.style.AppTheme_NoActionBar);
        ResultsAllFragment fragment = ResultsAllFragment.newInstance();
        // commitNow attaches the fragment synchronously, so its presenter and binding can be read
        // right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(fragment.presenter instanceof ResultsAllPresenter);

        RecyclerView list = fragment.binding.recyclerView;
        // the results arrive on the io thread and are shown on the main looper
        long end = System.currentTimeMillis() + 20000;
        while (list.getAdapter() == null) {
            assertTrue("no results in time", System.currentTimeMillis() < end);
            SystemClock.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ResultsAllAdapter adapter = (ResultsAllAdapter) list.getAdapter();

        // Loto's block: banner, header, then Loto, Loto Plus (swapped colours) and Lotko of the latest draw
        ResultItem.DrawItem loto = (ResultItem.DrawItem) adapter.items.get(2);
        assertTrue(adapter.items.get(0) instanceof ResultItem.AllHeaderItem);
        assertEquals("Round 12 / 2026", ((ResultItem.HeaderItem) adapter.items.get(1)).getDescription());
        assertEquals("10. 12. 2026", ((ResultItem.HeaderItem) adapter.items.get(1)).getDrawDate());
        // Seven drawn numbers and one extra number for Loto.
        assertEquals(7, loto.getDrawResult().getNumbers().size());
        assertEquals(1, loto.getDrawResult().getExtraNumbers().size());
        assertEquals("7 hits", loto.getDrawResult().getItems().get(0).getDetails().getCount());
        assertEquals(1440000.0, loto.getDrawResult().getItems().get(0).getDetails().getAmount(), 0);
        assertTrue(((ResultItem.DrawItem.InProgress) adapter.items.get(3)).isInverted());

        // Viking Lotto's draw comes with the backend's Joker result of its sub-game round (12);
        // Eurojackpot's with a "no results" row, as its Joker round (13) is not drawn yet
        int games = 0;
        ResultItem.DrawItem eurojackpot = null;
        ResultItem.DrawItem vikingLottoJoker = null;
        ResultItem.Message eurojackpotJoker = null;
        // Each game starts with one banner, so counting banners counts games; for the other kinds
        // a later match overwrites an earlier one.
        for (ResultItem item : adapter.items) {
            GameTypes.ConfigFactory game = item.getConfiguration().getGameType();
            if (item instanceof ResultItem.AllHeaderItem) games++;
            if (item instanceof ResultItem.DrawItem.Completed && game == GameTypes.ConfigFactory.EURO_JACKPOT) {
                eurojackpot = (ResultItem.DrawItem) item;
            }
            if (item instanceof ResultItem.DrawItem.InProgress && game == GameTypes.ConfigFactory.VIKING_LOTTO) {
                vikingLottoJoker = (ResultItem.DrawItem) item;
            }
            if (item instanceof ResultItem.Message && game == GameTypes.ConfigFactory.EURO_JACKPOT) {
                eurojackpotJoker = (ResultItem.Message) item;
            }
        }
        assertEquals(6, games);
        assertNotNull(eurojackpot);
        assertEquals(Arrays.asList(14, 23, 25, 49, 50), eurojackpot.getDrawResult().getNumbers());
        assertEquals(Arrays.asList(5, 7), eurojackpot.getDrawResult().getExtraNumbers());
        assertEquals("Joker", vikingLottoJoker.getDrawResult().getTitle().toString());
        assertEquals(Arrays.asList(6, 9, 9, 6, 3, 9), vikingLottoJoker.getDrawResult().getNumbers());
        assertEquals(180000.0, vikingLottoJoker.getDrawResult().getItems().get(0).getDetails().getAmount(), 0);
        assertNotNull(eurojackpotJoker);

        // every row binds in its own view; the banner's actions open the game's past results and the generator
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        // The Eurojackpot Joker message row is shown in the Eurojackpot draw view, with the Joker
        // title and the no-results text.
        EurojackpotDrawResultView noJoker = (EurojackpotDrawResultView) list.findViewHolderForAdapterPosition(
                adapter.items.indexOf(eurojackpotJoker)).itemView;
        assertEquals("Joker", noJoker.binding.lotoResultView.titleView.getText().toString());
        assertEquals("No results yet.", noJoker.binding.lotoResultView.descriptionView.getText().toString());
        // a draw's row bound again to the row without results, as when it is recycled, is measured without prizes
        ResultsAllAdapter.BaseViewHolder<?> row = (ResultsAllAdapter.BaseViewHolder<?>) list.findViewHolderForAdapterPosition(adapter.items.indexOf(eurojackpot));
        LightWeightDetailsView prizes = ((EurojackpotDrawResultView) row.itemView).binding.lotoResultView.detailsView;
        // Checked before rebinding, so a later height of 0 can come only from binding the message
        // item.
        assertTrue(prizes.getHeight() > 0);
        adapter.onBindViewHolder(row, adapter.items.indexOf(eurojackpotJoker));
        // A new measure and layout pass is needed before the new height can be read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        assertEquals(0, prizes.getHeight());
        RecyclerView.ViewHolder banner = list.findViewHolderForAdapterPosition(0);
        banner.itemView.findViewById(R.id.pastResultsButton).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(DrawGameResultsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(GameTypes.ConfigFactory.LOTO, started.getSerializableExtra(DrawGameResultsActivity.EXTRA_GAME_TYPE));
        // The page extra is read with a default of 0, so getting 1 confirms the value was set.
        assertEquals(1, started.getIntExtra(DrawGameResultsActivity.EXTRA_PAGE, 0));
        banner.itemView.findViewById(R.id.generateButton).performClick();
        // The generate button starts the generator screen.
        assertEquals(GeneratorActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
