/*
 * Tests the HTTP stack that NetworkModule builds, against a backend process started from
 * stubs/LotteryBackend.java for each test. Each test calls startAndBuild first. It starts the
 * process, reads the address from the process's first output line and publishes it through the
 * mloterija.baseUrl system property. It then empties the app's http cache directory and builds the
 * client and ApiService. The fields backend, token, online and client are shared by startAndBuild,
 * the lambda and store it hands to NetworkModule, and the assertions. stopBackend kills the
 * process and clears the property after every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import co.taltevio.mloterija.data.network.TlsSocketFactory;
import co.taltevio.mloterija.data.network.models.results.JokerResultsResponse;


import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import kotlin.Unit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

import retrofit2.Response;

/**
 * The backend interface as NetworkModule builds it, against the backend replacement
 * (stubs/LotteryBackend.java) started on this machine for each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkModuleTest {

    /**
     * Set by startAndBuild; it stays null if a test fails before starting it, which is why
     * stopBackend checks it.
     */
    private Process backend;
    /**
     * The anonymous ReceiptStore reads this field on every getAccessToken call, so assigning it
     * after the client is built still changes what later requests send.
     */
    private String token;
    /**
     * NetworkModule receives this through the () -> online lambda, so it sees the current value;
     * the offline test flips it to false partway through.
     */
    private boolean online = true;
    private OkHttpClient client;

    @After
    public void stopBackend() {
        if (backend != null) backend.destroy();
        // Cleared so that a later test cannot reach this test's dead port through provideBaseUrl.
        System.clearProperty("mloterija.baseUrl");
    }

    @Test
    public void ticketCountOfTheLoggedInUserComesFromTheBackend() throws Exception {
        ApiService api = startAndBuild(Path.of("stubs/backend-data.json"));
        // https calls go through the TLS 1.2 factory
        assertTrue(client.sslSocketFactory() instanceof TlsSocketFactory);

        Response<Void> login = api.login(new Credentials("ana@example.com", "geslo123")).blockingGet();
        // The login answer carries the token only in the access-token header; storing it in the
        // field makes the following calls authenticated.
        token = login.headers().get("access-token");
        assertNotNull(token);

        // the network interceptor sends the stored token; the backend counts that user's tickets
        assertEquals(1, api.getTicketCount().execute().body().getCount());

        api.logout().execute();
        // The same stored token is still sent after logout, so the 401 shows the backend no longer
        // accepts it.
        assertEquals(401, api.getTicketCount().execute().code());
    }

    @Test
    public void offlineAStaleCachedAnswerIsStillUsed() throws Exception {
        // a copy of the data whose answers may be cached for one second only
        Path data = Files.createTempFile("backend", ".json");
        // The replace matches only the exact text "maxAge": 300 with one space; with any other
        // spacing the copy keeps 300 and the stale answer would not be stale.
        Files.writeString(data, Files.readString(Path.of("stubs/backend-data.json")).replace("\"maxAge\": 300", "\"maxAge\": 1"));
        ApiService api = startAndBuild(data);

        Response<Result<List<JokerResultsResponse>>> first = api.getJokerResults(0, 2).blockingGet();
        assertEquals(2, first.body().getResponse().size());
        // 2.1 s sleeps past the 1 s maxAge, so the cached answer is now stale.
        Thread.sleep(2100);
        backend.destroy();
        // waitFor makes sure the process has exited before the next call, so that call fails to
        // connect.
        backend.waitFor();

        // online, the stale answer is not used and the backend is gone
        try {
            api.getJokerResults(0, 2).blockingGet();
            fail("expected the call to go to the network");
        } catch (RuntimeException expected) {
            // blockingGet wraps the checked IOException in a RuntimeException, so the cause is
            // what identifies the network failure.
            assertTrue(expected.getCause() instanceof IOException);
        }

        // offline, answers up to 7 days old come from the cache
        online = false;
        Response<Result<List<JokerResultsResponse>>> cached = api.getJokerResults(0, 2).blockingGet();
        // A null networkResponse means OkHttp answered from the cache alone.
        assertNull(cached.raw().networkResponse());
        assertEquals(first.body().getResponse(), cached.body().getResponse());
        assertEquals(first.body().getCount(), cached.body().getCount());
    }

    @Test
    public void jokerResultsExpireMaxAgeAfterTheServerTime() throws Exception {
        BetApi jokerResults = new BetApi(startAndBuild(Path.of("stubs/backend-data.json")));

        Result<List<JokerResultsResponse>> page = jokerResults.fetchResults(Unit.INSTANCE, new Pagination(1, 3)).blockingGet();

        assertEquals(3, page.getResponse().size());
        assertTrue(page.getCount() > 3);
        // the server's Date header plus maxAge (300 s in the data)
        long seconds = Duration.between(ZonedDateTime.now(), page.getExpiresAt()).getSeconds();
        // The window tolerates up to 10 s between the server's Date header and now. For example,
        // with Date 12:00:00 and maxAge 300, expiresAt is 12:05:00; checked at 12:00:02 this gives
        // 298.
        assertTrue(String.valueOf(seconds), seconds > 290 && seconds <= 300);
    }

    /**
     * The "0" port argument with this data file matches TestBackend, which runs the backend on a
     * free port; the chosen address comes back on the first output line.
     */
    private ApiService startAndBuild(Path data) throws IOException {
        backend = new ProcessBuilder("java", "stubs/LotteryBackend.java", "0", data.toString())
                .redirectErrorStream(true).start();
        // Only the first line is read; if the process dies first, readLine returns null and the
        // assertion fails with that line as its message.
        String line = new BufferedReader(new InputStreamReader(backend.getInputStream())).readLine();
        assertTrue(line, line != null && line.startsWith("listening on "));
        System.setProperty("mloterija.baseUrl", line.substring("listening on ".length()));

        Application context = RuntimeEnvironment.getApplication();
        // Removing the http cache directory keeps a previous test's cached answers from satisfying
        // this test's calls.
        deleteRecursively(new File(context.getCacheDir(), "http"));
        NetworkModule module = new NetworkModule();
        client = module.provideHttpClient(new Dispatcher(), context, () -> online, new ReceiptStore(context) {
                    @Override public String getAccessToken() { return token; } },
                module.toInterceptor(new UserAgentInterceptor(context)));
        // Runnable::run as the executor runs each handed task directly on the calling thread.
        return module.provideService(module.provideRetrofit(client,
                NetworkModule.provideBaseUrl(context), Runnable::run, new JsonParserBuilder().build()));
    }

    /**
     * listFiles returns null for a plain file or a missing path, which ends the recursion.
     * Children go first because a non-empty directory cannot be deleted. Failed deletes are
     * ignored.
     */
    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) deleteRecursively(child);
        file.delete();
    }
}
