package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Last settings of the backend's HTTP client before NetworkModule sets its dispatcher: how long
 * a call may wait to connect, read and write.
 */
public final class HttpClientCustomizer {
    public static final long TIMEOUT_SECONDS = 30L;

    public static void customize(OkHttpClient.Builder builder) {
        // Each limit is set on its own; all three are 30 seconds.
        builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }
}
