package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.ticket.futuredraws.FutureDrawsResponse;

import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The prices of the games asked for: fetched from the backend's future draws, reused while they
 * are fresh and their draws still ahead, fetched again when forced, and cut down to the games
 * asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrencyConverterTest {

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
    public void freshPricesAreReusedAndForcedOnesFetchedAgain() {
        ApiService api = backend.api();
        // A one-element array lets the anonymous subclass count calls, since captured locals must
        // be effectively final.
        int[] fetches = {0};
        // The subclass counts every fetch of future draws and still returns the backend's answer.
        AccountApi futureDraws = new AccountApi(api) {
            @Override
            public Single<List<? extends FutureDrawsResponse>> fetchResults(Unit params) {
                fetches[0]++;
                return super.fetchResults(params);
            }
        };
        CurrencyConverter converter = new CurrencyConverter(new CurrencyHost(), futureDraws,
                new FutureTikitakaDrawsInteractor(api));

        // The first request fetches once and keeps only Viking Lotto's prices, 1.0 for its first
        // entry; the other games stay null.
        TicketPrices viking = CurrencyFormatter.Defaults.fetchPrices(converter,
                new PricesRequest(new GameTypes.ConfigFactory[]{GameTypes.ConfigFactory.VIKING_LOTTO})).blockingGet();
        assertEquals(1, fetches[0]);
        assertEquals(1.0, viking.getPricesVikingLotto().get(0).getPrice(), 0);
        assertNull(viking.getPricesEurojackpot());
        assertNull(viking.getPricesJoker());

        // Eurojackpot came with the same fetch, and its draw is still ahead
        TicketPrices euro = CurrencyFormatter.Defaults.fetchPrices(converter, new PricesRequest(
                new GameTypes.ConfigFactory[]{GameTypes.ConfigFactory.EURO_JACKPOT, GameTypes.ConfigFactory.JOKER})).blockingGet();
        assertEquals(1, fetches[0]);
        assertNotNull(euro.getPricesEurojackpot());
        assertNotNull(euro.getPricesJoker());
        assertNull(euro.getPricesVikingLotto());

        // Loto's prices take Lotko's and Loto Plus's along, SuperLoto's stay out
        TicketPrices loto = CurrencyFormatter.Defaults.fetchPrices(converter,
                new PricesRequest(new GameTypes.ConfigFactory[]{GameTypes.ConfigFactory.LOTO})).blockingGet();
        // Still one fetch: Loto's prices are answered from the same fresh result.
        assertEquals(1, fetches[0]);
        assertNotNull(loto.getPricesLotko());
        assertNotNull(loto.getPricesLotoPlus());
        assertNull(loto.getPricesSuperLotko());

        // The true argument forces a fetch though the prices are fresh, so the count goes to two.
        CurrencyFormatter.Defaults.fetchPrices(converter, new PricesRequest(
                new GameTypes.ConfigFactory[]{GameTypes.ConfigFactory.EURO_JACKPOT}, true)).blockingGet();
        assertEquals(2, fetches[0]);
    }
}
