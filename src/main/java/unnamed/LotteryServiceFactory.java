/*
 * Supplies an OkHttpClient to the dependency graph. It passes a Dispatcher, Context,
 * PurseProvider, ReceiptStore and Interceptor to NetworkModule.provideHttpClient. The static
 * methods let code build the factory or the client without an instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Injection factory that builds an OkHttpClient from the module and five providers, getting each
 * dependency again on every call.
 */
public final class LotteryServiceFactory implements Factory<OkHttpClient> {
    public final NetworkModule module;
    public final Provider<Dispatcher> httpClientProvider;
    public final Provider<Context> contextProvider;
    public final Provider<PurseProvider> purseProvider;
    public final Provider<ReceiptStore> receiptStoreProvider;
    public final Provider<Interceptor> converterProvider;

    public LotteryServiceFactory(NetworkModule module, Provider<Dispatcher> httpClientProvider, Provider<Context> contextProvider, Provider<PurseProvider> purseProvider, Provider<ReceiptStore> receiptStoreProvider, Provider<Interceptor> converterProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
        this.contextProvider = contextProvider;
        this.purseProvider = purseProvider;
        this.receiptStoreProvider = receiptStoreProvider;
        this.converterProvider = converterProvider;
    }

    /**
     * Static counterpart of the constructor. It only stores the providers, so no dependency is
     * resolved until get runs.
     */
    public static LotteryServiceFactory create(NetworkModule module, Provider<Dispatcher> httpClientProvider, Provider<Context> contextProvider, Provider<PurseProvider> purseProvider, Provider<ReceiptStore> receiptStoreProvider, Provider<Interceptor> converterProvider) {
        return new LotteryServiceFactory(module, httpClientProvider, contextProvider, purseProvider, receiptStoreProvider, converterProvider);
    }

    public static OkHttpClient createDepositStore(NetworkModule module, Dispatcher httpClient, Context context, PurseProvider purseProvider, ReceiptStore receiptStore, Interceptor converter) {
        // Preconditions.checkNotNull throws a NullPointerException if the module returns null, so
        // this method never returns null.
        return Preconditions.checkNotNull(module.provideHttpClient(httpClient, context, purseProvider, receiptStore, converter));
    }

    @Override
    public OkHttpClient get() {
        // Nothing is cached, so each call invokes provideHttpClient again. The arguments are read
        // in the same order the constructor takes the providers.
        return createDepositStore(this.module, this.httpClientProvider.get(), this.contextProvider.get(), this.purseProvider.get(), this.receiptStoreProvider.get(), this.converterProvider.get());
    }
}
