/*
 * Tests ResultApi and LogApi against TestBackend. startBackend gives each test a new backend
 * process and ApiService, and stopBackend ends them. resultApi wires ResultApi from seven services
 * that share that single ApiService. With no game selected, one fetch returns every game's page in
 * a LotteryResponse; selectGame narrows the fetch to one game and leaves the others null. A
 * Pagination carrying dates limits the draws to that range.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import co.taltevio.mloterija.data.network.models.results.TikitakaResultsResponse;

import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/** The all-results use case and a game's past results against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultApiTest {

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

    /**
     * A new ResultApi each call, so a game selected in one test does not carry over to another.
     */
    private ResultApi resultApi() {
        return new ResultApi(new DrawApi(api), new ResultClient(api), new WalletService(api), new AnalyticsApi(api),
                new WalletApi(api), new LogApi(api), new BetApi(api));
    }

    @Test
    public void allGamesAreFetchedTogetherAndExpireByServerTime() {
        // Page 0 with a size of 1 asks each game for its newest draw only.
        LotteryResponse all = resultApi().fetchResults(Unit.INSTANCE, new Pagination(0, 1)).blockingGet();

        assertEquals(1, all.getLotoResults().getResponse().size());
        assertEquals(1, all.getSuperLotoResults().getResponse().size());
        assertEquals(1, all.getEurojackpotResults().getResponse().size());
        assertEquals(1, all.getVikingLottoResults().getResponse().size());
        assertEquals(1, all.getThreeByThreeResults().getResponse().size());
        assertEquals(1, all.getTikitakaResults().getResponse().size());
        // Joker always asks for its own page of ten
        assertEquals(10, all.getJokerResults().getResponse().size());
        assertNotNull(all.getLotoResults().expiresAt);
        // the next Loto draw's Loto Plus and Lotko jackpots come with the Loto results
        assertEquals(450000.0, all.getLotoResults().getExpectedJackpotEurosLotoPlus(), 0);
        assertEquals(180000.0, all.getLotoResults().getExpectedJackpotEurosLotko(), 0);
    }

    @Test
    public void aSelectedGameIsTheOnlyOneFetched() {
        ResultApi results = resultApi();
        // The selection is held by this ResultApi instance and applies to its later fetches.
        results.selectGame(ResultStore.GameType.VIKING_LOTTO);

        // Pages are counted from 0: with six draws and size 4, page 0 holds draws 1 to 4 and page
        // 1 holds draws 5 and 6, so two come back.
        LotteryResponse one = results.fetchResults(Unit.INSTANCE, new Pagination(1, 4)).blockingGet();

        // six Viking Lotto draws: the second page of four holds two
        assertEquals(2, one.getVikingLottoResults().getResponse().size());
        assertNull(one.getLotoResults());
        assertNull(one.getJokerResults());
    }

    @Test
    public void pastResultsAreLimitedToTheDateRange() {
        ZoneId zone = ZoneId.of("Europe/Ljubljana");
        // Both bounds are midnight Ljubljana time on 10 and 14 November of the same month and
        // year.
        Pagination range = new Pagination(0, 20, ZonedDateTime.of(2026, 11, 10, 0, 0, 0, 0, zone),
                ZonedDateTime.of(2026, 11, 14, 0, 0, 0, 0, zone));

        List<TikitakaResultsResponse> draws = new LogApi(api).fetchResults(Unit.INSTANCE, range).blockingGet().getResponse();

        assertEquals(5, draws.size());
        for (TikitakaResultsResponse draw : draws) {
            // Comparing only the day of month is enough because both bounds fall in one month.
            int day = draw.getDrawingDate().getDayOfMonth();
            assertTrue(day >= 10 && day <= 14);
        }
    }
}
