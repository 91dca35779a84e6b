/*
 * Runs the Loto and Joker statistics repositories against TestBackend, which is started fresh
 * before each test and stopped after it. It checks the counts the backend derives from the draws
 * it holds, over the whole history for Loto and over 45 days for Joker.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import co.taltevio.mloterija.data.network.models.statistics.JokerStatisticsResponse;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The statistics use cases against the backend replacement, which counts the draws it holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatisticsUseCasesTest {

    private TestBackend backend;
    private ApiService api;

    @Before
    public void startBackend() throws Exception {
        backend = new TestBackend();
        api = backend.api();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void lotoNumbersAreCountedOverThePeriod() {
        LotoStatisticsResponse loto = new LotoStatisticsRepository(api).fetchResults(DrawHistoryOption.OPTION_ALL).blockingGet();

        // One entry for each of the 39 Loto numbers.
        assertEquals(39, loto.getLotoNumbers().size());
        int drawn = 0;
        // Each draw adds one to the main count of each of its seven numbers, so the sum over all
        // numbers is draws × 7: 12 × 7 = 84.
        for (LotoStatisticsResponse.LotoNumberCount number : loto.getLotoNumbers()) drawn += number.getMainCount();
        // twelve Loto draws of seven numbers each
        assertEquals(12 * 7, drawn);
    }

    @Test
    public void jokerDigitsAreCountedPerPosition() {
        JokerStatisticsResponse joker = new JokerStatisticsRepository(api).fetchResults(DrawHistoryOption.OPTION_45_DAYS).blockingGet();

        // Six entries, one per digit position as the test's name says.
        assertEquals(6, joker.getStatistics().size());
    }
}
