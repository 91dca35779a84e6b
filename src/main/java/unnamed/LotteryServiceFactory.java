package unnamed;

import dagger.internal.Preconditions;

import android.content.Context;

/**
 * Injection factory that builds a DepositStore from the module and five providers, getting each
 * dependency again on every call.
 */
public final class LotteryServiceFactory implements Factory {
    public final NetworkModule module;
    public final Factory<HttpClient> httpClientProvider;
    public final Factory<Context> contextProvider;
    public final Factory<PurseProvider> purseProvider;
    public final Factory<ReceiptStore> receiptStoreProvider;
    public final Factory<Converter> converterProvider;

    public LotteryServiceFactory(NetworkModule module, Factory<HttpClient> httpClientProvider, Factory<Context> contextProvider, Factory<PurseProvider> purseProvider, Factory<ReceiptStore> receiptStoreProvider, Factory<Converter> converterProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
        this.contextProvider = contextProvider;
        this.purseProvider = purseProvider;
        this.receiptStoreProvider = receiptStoreProvider;
        this.converterProvider = converterProvider;
    }

    public static LotteryServiceFactory create(NetworkModule module, Factory<HttpClient> httpClientProvider, Factory<Context> contextProvider, Factory<PurseProvider> purseProvider, Factory<ReceiptStore> receiptStoreProvider, Factory<Converter> converterProvider) {
        return new LotteryServiceFactory(module, httpClientProvider, contextProvider, purseProvider, receiptStoreProvider, converterProvider);
    }

    /**
     * The store comes from module.provideHttpClient, and checkNotNull rejects a null result so a
     * missing provision fails right here and not at first use.
     */
    public static DepositStore createDepositStore(NetworkModule module, HttpClient httpClient, Context context, PurseProvider purseProvider, ReceiptStore receiptStore, Converter converter) {
        return Preconditions.checkNotNull(module.provideHttpClient(httpClient, context, purseProvider, receiptStore, converter));
    }

    @Override
    public DepositStore get() {
        // Calls every provider each time, so a provider that is not scoped yields new dependencies
        // on each get.
        return createDepositStore(this.module, this.httpClientProvider.get(), this.contextProvider.get(), this.purseProvider.get(), this.receiptStoreProvider.get(), this.converterProvider.get());
    }
}
