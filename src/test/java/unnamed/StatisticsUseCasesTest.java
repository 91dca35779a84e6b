package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import co.taltevio.mloterija.data.network.models.statistics.JokerStatisticsResponse;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import okhttp3.Dispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The statistics use cases (job 9) against the backend replacement, which counts the draws it holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatisticsUseCasesTest {

    private Process backend;
    private ApiService api;

    @Before
    public void startBackend() throws Exception {
        backend = new ProcessBuilder("java", "stubs/LotteryBackend.java", "0").redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(backend.getInputStream())).readLine();
        assertTrue(line, line != null && line.startsWith("listening on "));
        System.setProperty("mloterija.baseUrl", line.substring("listening on ".length()));
        Application context = RuntimeEnvironment.getApplication();
        NetworkModule module = new NetworkModule();
        api = module.provideService(module.provideRetrofit(
                module.provideHttpClient(new Dispatcher(), context, () -> true, new ReceiptStore(context),
                        module.toInterceptor(new UserAgentInterceptor(context))),
                NetworkModule.provideBaseUrl(context), Runnable::run, new JsonParserBuilder().build()));
    }

    @After
    public void stopBackend() {
        backend.destroy();
        System.clearProperty("mloterija.baseUrl");
    }

    @Test
    public void lotoNumbersAreCountedOverThePeriod() {
        LotoStatisticsResponse loto = new LotoStatisticsRepository(api).fetchResults(DrawHistoryOption.OPTION_ALL).blockingGet();

        assertEquals(39, loto.getLotoNumbers().size());
        int drawn = 0;
        for (LotoStatisticsResponse.LotoNumberCount number : loto.getLotoNumbers()) drawn += number.getMainCount();
        // twelve Loto draws of seven numbers each
        assertEquals(12 * 7, drawn);
    }

    @Test
    public void jokerDigitsAreCountedPerPosition() {
        JokerStatisticsResponse joker = new JokerStatisticsRepository(api).fetchResults(DrawHistoryOption.OPTION_45_DAYS).blockingGet();

        assertEquals(6, joker.getStatistics().size());
    }
}
