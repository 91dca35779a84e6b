package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import okhttp3.Dispatcher;

import org.robolectric.RuntimeEnvironment;

/** Runs the backend replacement (stubs/LotteryBackend.java) on a free port for one test. */
public final class TestBackend {

    private final Process process;

    public TestBackend() throws Exception {
        this("stubs/backend-data.json");
    }

    /** A backend on its own data file. */
    public TestBackend(String data) throws Exception {
        process = new ProcessBuilder("java", "stubs/LotteryBackend.java", "0", data).redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        assertTrue(line, line != null && line.startsWith("listening on "));
        System.setProperty("mloterija.baseUrl", line.substring("listening on ".length()));
    }

    /** The backend interface as the app's NetworkModule builds it, pointed at this backend. */
    public ApiService api() {
        Application context = RuntimeEnvironment.getApplication();
        NetworkModule module = new NetworkModule();
        return module.provideService(module.provideRetrofit(
                module.provideHttpClient(new Dispatcher(), context, () -> true, new ReceiptStore(context),
                        module.toInterceptor(new UserAgentInterceptor(context))),
                NetworkModule.provideBaseUrl(context), Runnable::run, new JsonParserBuilder().build()));
    }

    public void stop() {
        process.destroy();
        System.clearProperty("mloterija.baseUrl");
    }
}
