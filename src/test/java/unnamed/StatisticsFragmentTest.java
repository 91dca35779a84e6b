/*
 * Checks that the statistics tab fetches number frequencies from a local test backend and shows
 * them as Loto bar charts, an even / odd pie chart and paged Joker position charts. A fragment is
 * hosted in a bare activity, and its view and presenter are taken from the fragment manager. The
 * test polls the main looper until the presenter holds the data, then switches the chart type and
 * game through the presenter and pages with the view's buttons. Each test gets a new backend,
 * which is stopped afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import co.taltevio.mloterija.ui.statistics.LotoStatisticsView;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The statistics tab: Loto and Joker number frequencies from the backend, and the even / odd shares the app counts from them. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsFragmentTest {

    /**
     * Recreated before and stopped after every test, so no server state carries over between
     * tests.
     */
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
    public void frequenciesAndEvenOddSharesOfTheDrawnNumbers() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, StatisticsFragment.newInstance()).commitNow();
        LotoStatisticsView view = (LotoStatisticsView) host.getSupportFragmentManager().getFragments().get(0).getView();
        LotoStatisticsPresenter presenter = (LotoStatisticsPresenter) view.presenter;

        // A single 20-second deadline covers both the Loto wait and the later Joker wait, so a
        // slow first load leaves less time for the second.
        long end = System.currentTimeMillis() + 20000;
        // Sleeping lets the backend reply off the main thread. Idling the main looper then runs
        // the posted callbacks that set the presenter's statistics; without the idle the loop
        // would never end.
        while (presenter.statistics == null) {
            assertTrue("no statistics in time", System.currentTimeMillis() < end);
            SystemClock.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // 39 numbers; twelve Loto draws of the last 45 days, seven numbers and one extra number each
        assertEquals(View.VISIBLE, view.binding.firstBarChart.getVisibility());
        assertEquals(39, view.binding.firstBarChart.items.size());
        int main = 0;
        int added = 0;
        for (BarChartEntry bar : view.binding.firstBarChart.items) {
            main += bar.primaryCount();
            added += bar.secondaryCount();
        }
        // Worked totals: 12 draws × 7 numbers = 84 main counts, and 12 draws × 1 extra number = 12
        // secondary counts.
        assertEquals(84, main);
        assertEquals(12, added);

        // even / odd: the shares of all 96 numbers drawn
        presenter.setFrequency(LotoStatisticsPresenter.Chart.EVEN_ODD);
        assertEquals(View.VISIBLE, view.binding.pieChart.getVisibility());
        int even = 0;
        // The even total is recounted here from the raw response, independently of the presenter's
        // frequency list, so the slice is checked against its source.
        for (LotoStatisticsResponse.LotoNumberCount number : presenter.statistics.getLotoNumbers()) {
            if (number.getNumber() % 2 == 0) even += number.getCount();
        }
        List<PieEntry> slices = presenter.evenOdd(LotoStatisticsPresenter.frequencies(presenter.statistics.getLotoNumbers()));
        // The first slice is the even share as a percent of 96 (84 + 12). For example, 48 even
        // numbers would give 50.
        assertEquals(100f * even / 96, slices.get(0).getValue(), 0.001f);
        assertEquals(100f, slices.get(0).getValue() + slices.get(1).getValue(), 0.001f);
        // An empty frequency list must give no slices at all.
        assertEquals(Collections.emptyList(), presenter.evenOdd(Collections.<BarEntry>emptyList()));

        // Joker: a chart per position, nine digits each, most drawn first; next / previous page through the six
        presenter.setFrequency(LotoStatisticsPresenter.Chart.FREQUENCY);
        presenter.setGame(GameTypes.ConfigFactory.JOKER);
        while (presenter.jokerResponse == null) {
            assertTrue("no Joker statistics in time", System.currentTimeMillis() < end);
            SystemClock.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, view.binding.firstBarChart.getVisibility());
        assertEquals(View.VISIBLE, view.binding.recyclerView.getVisibility());
        assertEquals(6, view.binding.recyclerView.getAdapter().getItemCount());
        for (co.taltevio.mloterija.data.network.models.statistics.JokerStatistics position
                : LotoStatisticsPresenter.jokerBestNumbers(presenter.jokerResponse).getStatistics()) {
            assertEquals(9, position.getNumbers().size());
            // Only the first and ninth counts are compared, so this checks the descending order at
            // its ends, not every step.
            assertTrue(position.getNumbers().get(0).getCount() >= position.getNumbers().get(8).getCount());
        }
        assertEquals("Draw 1", view.binding.titleText.getText().toString());
        // overlayImage acts as previous and bottomImage as next. Previous on the first draw leaves
        // the title unchanged.
        view.binding.overlayImage.performClick();
        assertEquals("Draw 1", view.binding.titleText.getText().toString());
        view.binding.bottomImage.performClick();
        view.binding.bottomImage.performClick();
        assertEquals("Draw 3", view.binding.titleText.getText().toString());
        view.binding.overlayImage.performClick();
        assertEquals("Draw 2", view.binding.titleText.getText().toString());

        // shown again (even / odd and back): next moves on from the new list's first draw
        presenter.setFrequency(LotoStatisticsPresenter.Chart.EVEN_ODD);
        presenter.setFrequency(LotoStatisticsPresenter.Chart.FREQUENCY);
        // After leaving and returning to the frequency chart, the title is back on the first draw,
        // and next continues from there.
        assertEquals("Draw 1", view.binding.titleText.getText().toString());
        view.binding.bottomImage.performClick();
        assertEquals("Draw 2", view.binding.titleText.getText().toString());
    }
}
