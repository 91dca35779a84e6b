package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Factory that builds an ApiService from the network module and a Retrofit source
 * on each get call.
 */
public final class ProvidedServiceFactory implements Factory<ApiService> {
  public final NetworkModule module;
  public final Provider<Retrofit> provider;

  public ProvidedServiceFactory(NetworkModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override public ApiService get() {
    return provide(module, provider.get());
  }

  /**
   * checkNotNull rejects a null result from the module, so callers never receive null here.
   */
  public static ApiService provide(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideService(retrofit));
  }

  public static ProvidedServiceFactory create(NetworkModule module,
      Provider<Retrofit> provider) {
    return new ProvidedServiceFactory(module, provider);
  }
}
