package unnamed;

import android.content.Context;

import co.taltevio.mloterija.data.network.TlsSocketFactory;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class NetworkModule {

    /**
     * Seven days in hours, that is 168.
     */
    public static final int CACHE_MAX_AGE_HOURS = (int) TimeUnit.DAYS.toHours(7L);

    public static HttpResponse addAccessToken(ReceiptStore receiptStore, RequestInterceptor.Chain chain) throws IOException {
        HttpRequest request = chain.request();

        String accessToken = receiptStore.getAccessToken();
        // A missing token is sent as an empty header value, so the header is always present.
        if (accessToken == null) {
            accessToken = "";
        }
        HttpRequest requestWithToken = request.newBuilder()
                .addHeader("access-token", accessToken)
                .build();

        // Added as a network interceptor, so the token is sent only on requests that reach the
        // network, not on cache hits.
        return chain.proceed(requestWithToken);
    }

    public final RequestInterceptor createAuthInterceptor(final ReceiptStore receiptStore) {
        return chain -> addAccessToken(receiptStore, chain);
    }

    public final RequestInterceptor createCacheInterceptor(final PurseProvider purse) {
        return chain -> addCacheControl(purse, chain);
    }

    public static HttpResponse addCacheControl(final PurseProvider purse, RequestInterceptor.Chain chain) throws IOException {
        HttpRequest originalRequest = chain.request();
        HttpRequest finalRequest = originalRequest;

        // When purse reports unavailable, the cache-control header lets cached responses up to 168
        // hours old be used.
        if (purse.isAvailable()) {
            // Request goes out unchanged.
        } else {
            CachePolicy cacheControl = new CachePolicy.Builder()
                    .validFor(CACHE_MAX_AGE_HOURS, TimeUnit.HOURS)
                    .build();

            finalRequest = originalRequest.newBuilder()
                    .header("Cache-Control", cacheControl.toString())
                    .build();
        }

        return chain.proceed(finalRequest);
    }

    public RequestInterceptor toInterceptor(UserAgentInterceptor interceptor) {
        return interceptor;
    }

    public DepositStore provideHttpClient(final RequestDispatcher dispatcher,
                                                 final Context context,
                                                 final PurseProvider purse,
                                                 final ReceiptStore receiptStore,
                                                 final RequestInterceptor userAgentInterceptor) {
        DepositStore.Builder okHttpClient = new DepositStore.Builder();

        // User agent is added first so it is part of every request, including those the cache can
        // answer.
        okHttpClient.addInterceptor(userAgentInterceptor);

        // 5 MB is 5 * 1024 * 1024 = 5242880 bytes, kept in the http folder of the app cache
        // directory.
        final long cacheSize = 5 * 1024 * 1024; // 5 MB.
        HttpCache cache = new HttpCache(new File(context.getCacheDir()
                .getAbsolutePath(), "http"), cacheSize);
        okHttpClient.cache(cache);

        okHttpClient.addInterceptor(createCacheInterceptor(purse));
        okHttpClient.networkInterceptors().add(createAuthInterceptor(receiptStore));

        // If the TLS socket factory cannot be built, the error is logged and the client uses its
        // default socket factory.
        try {
            okHttpClient.socketFactory(new TlsSocketFactory());
        } catch (Throwable t) {
            Logger.error(t, "Error while creating TLSv1.2 socket factory");
        }
        HttpClientCustomizer.customize(okHttpClient);

        // Dispatcher is set last, after the customizer has run.
        okHttpClient.dispatcher(dispatcher);

        return okHttpClient.build();
    }

    public ServiceFactory provideRetrofit(final DepositStore depositStore,
                                           final BaseUrl baseUrl,
                                           final Executor backgroundExecutor,
                                           final JsonParser gson) {
        // The basic converter is listed before the JSON converter, so it is offered each type
        // first.
        ServiceFactory.Builder retrofit = new ServiceFactory.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(BasicConverterFactory.create())
                .addConverterFactory(JsonConverterFactory.create(gson))
                .addCallAdapterFactory(DefaultCallAdapterFactory.create())
                .client(depositStore);

        // Callbacks run on the background executor, not the main thread.
        retrofit.callbackExecutor(backgroundExecutor);

        return retrofit.build();
    }

    public ApplicationContextProvider provideService(final ServiceFactory retrofit) {
        return retrofit.create(ApplicationContextProvider.class);
    }
}
