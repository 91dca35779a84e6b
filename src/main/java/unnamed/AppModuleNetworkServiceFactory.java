/*
 * Builds the ApiService from five inputs. get asks each provider once, in the order key-value
 * store, token store, Context, Moshi, and passes the results with the module to the static
 * provideNetworkService. That method calls AppModule.provideNetworkService and turns a null result
 * into a NullPointerException.
 */
package unnamed;

import android.content.Context;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Generated-style factory of AppModule.provideNetworkService. */
public final class AppModuleNetworkServiceFactory implements Factory<ApiService> {
  public final AppModule module;
  public final Provider<ReceiptStore> keyValueStoreProvider;
  /**
   * Both store providers share the type Provider<ReceiptStore>, so passing them to the constructor
   * or create in swapped order still compiles. The module would then get the token store as its
   * key-value store and the other way round.
   */
  public final Provider<ReceiptStore> tokenStoreProvider;
  public final Provider<Context> contextProvider;
  public final Provider<Moshi> jsonParserProvider;

  public AppModuleNetworkServiceFactory(AppModule module, Provider<ReceiptStore> keyValueStoreProvider, Provider<ReceiptStore> tokenStoreProvider, Provider<Context> contextProvider, Provider<Moshi> jsonParserProvider) {
    this.module = module;
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.contextProvider = contextProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public ApiService get() {
    // A single get may build several objects, because every provider is asked afresh here.
    return provideNetworkService(module, keyValueStoreProvider.get(), tokenStoreProvider.get(), contextProvider.get(), jsonParserProvider.get());
  }

  public static AppModuleNetworkServiceFactory create(AppModule module, Provider<ReceiptStore> keyValueStoreProvider, Provider<ReceiptStore> tokenStoreProvider, Provider<Context> contextProvider, Provider<Moshi> jsonParserProvider) {
    return new AppModuleNetworkServiceFactory(module, keyValueStoreProvider, tokenStoreProvider, contextProvider, jsonParserProvider);
  }

  public static ApiService provideNetworkService(AppModule instance, ReceiptStore keyValueStore, ReceiptStore tokenStore, Context context, Moshi jsonParser) {
    return Preconditions.checkNotNull(instance.provideNetworkService(keyValueStore, tokenStore, context, jsonParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
