package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory that builds an ApplicationContextProvider from the network module and a Retrofit source
 * on each get call.
 */
public final class ProvidedServiceFactory implements Factory {
  public final NetworkModule module;
  public final Factory<RetrofitSource> provider;

  public ProvidedServiceFactory(NetworkModule module, Factory<RetrofitSource> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override public ApplicationContextProvider get() {
    return provide(module, provider.get());
  }

  /**
   * checkNotNull rejects a null result from the module, so callers never receive null here.
   */
  public static ApplicationContextProvider provide(NetworkModule instance, RetrofitSource retrofit) {
    return Preconditions.checkNotNull(instance.provideApplicationContextProvider(retrofit));
  }

  public static ProvidedServiceFactory create(NetworkModule module,
      Factory<RetrofitSource> provider) {
    return new ProvidedServiceFactory(module, provider);
  }
}
