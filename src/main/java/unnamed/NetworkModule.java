/*
 * Builds the HTTP stack in steps, each provide method taking the previous one's result. First
 * comes an OkHttpClient with a user-agent interceptor, a 5 MB disk cache, a cache-control
 * interceptor driven by the purse provider and an access-token network interceptor. Then a
 * Retrofit is built over that client, and the ApiService proxy is created from that Retrofit.
 */
package unnamed;

import android.content.Context;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.network.TlsSocketFactory;

import com.squareup.moshi.Moshi;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import timber.log.Timber;

public class NetworkModule {

    /**
     * Seven days expressed in hours, i.e. 168, used as the max-stale limit.
     */
    public static final int CACHE_MAX_AGE_HOURS = (int) TimeUnit.DAYS.toHours(7L);

    /**
     * A missing token becomes an empty value, so the header is still sent. addHeader appends
     * rather than replaces, so a request already carrying access-token ends up with two.
     */
    public static Response addAccessToken(ReceiptStore receiptStore, Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        String accessToken = receiptStore.getAccessToken();
        if (accessToken == null) {
            accessToken = "";
        }
        Request requestWithToken = request.newBuilder()
                .addHeader("access-token", accessToken)
                .build();

        return chain.proceed(requestWithToken);
    }

    public final Interceptor createAuthInterceptor(final ReceiptStore receiptStore) {
        return chain -> addAccessToken(receiptStore, chain);
    }

    public final Interceptor createCacheInterceptor(final PurseProvider purse) {
        return chain -> addCacheControl(purse, chain);
    }

    public static Response addCacheControl(final PurseProvider purse, Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request finalRequest = originalRequest;

        if (purse.isAvailable()) {
            // Request goes out unchanged.
        } else {
            // Lets the cache serve responses up to 168 hours past expiry, e.g. one that went stale
            // 3 days ago. header below replaces any Cache-Control already set on the request.
            CacheControl cacheControl = new CacheControl.Builder()
                    .maxStale(CACHE_MAX_AGE_HOURS, TimeUnit.HOURS)
                    .build();

            finalRequest = originalRequest.newBuilder()
                    .header("Cache-Control", cacheControl.toString())
                    .build();
        }

        return chain.proceed(finalRequest);
    }

    public Interceptor toInterceptor(UserAgentInterceptor interceptor) {
        return interceptor;
    }

    public OkHttpClient provideHttpClient(final Dispatcher dispatcher,
                                                 final Context context,
                                                 final PurseProvider purse,
                                                 final ReceiptStore receiptStore,
                                                 final Interceptor userAgentInterceptor) {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();

        // Application interceptors run in the order they are added: user agent first, then cache
        // control, both before the cache is consulted.
        okHttpClient.addInterceptor(userAgentInterceptor);

        final long cacheSize = 5 * 1024 * 1024; // 5 MB.
        Cache cache = new Cache(new File(context.getCacheDir()
                .getAbsolutePath(), "http"), cacheSize);
        okHttpClient.cache(cache);

        okHttpClient.addInterceptor(createCacheInterceptor(purse));
        // As a network interceptor it runs only for requests that reach the network, so responses
        // answered from the cache never pass through it.
        okHttpClient.networkInterceptors().add(createAuthInterceptor(receiptStore));

        // If the TLS factory or the trust manager can't be created, the error is logged and the
        // client keeps OkHttp's default TLS setup.
        try {
            okHttpClient.sslSocketFactory(new TlsSocketFactory(), Util.platformTrustManager());
        } catch (Throwable t) {
            Timber.e(t, "Error while creating TLSv1.2 socket factory");
        }
        // Runs after the interceptors, cache and TLS are set, so whatever it changes applies on
        // top of them.
        HttpClientCustomizer.customize(okHttpClient);

        okHttpClient.dispatcher(dispatcher);

        return okHttpClient.build();
    }

    /**
     * The backend's address: the system property mloterija.baseUrl when a run sets it, else the
     * base_url resource string.
     */
    public static HttpUrl provideBaseUrl(final Context context) {
        String url = System.getProperty("mloterija.baseUrl");
        // HttpUrl.get throws IllegalArgumentException when the chosen string isn't a valid http or
        // https URL.
        return HttpUrl.get(url != null ? url : context.getString(R.string.base_url));
    }

    public Retrofit provideRetrofit(final OkHttpClient depositStore,
                                           final HttpUrl baseUrl,
                                           final Executor backgroundExecutor,
                                           final Moshi gson) {
        Retrofit.Builder retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(depositStore);

        // Callbacks of enqueued Calls run on backgroundExecutor instead of the platform default
        // thread.
        retrofit.callbackExecutor(backgroundExecutor);

        return retrofit.build();
    }

    public ApiService provideService(final Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
}
