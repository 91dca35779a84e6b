/*
 * Wraps AuthStoreModule.provideAuthStore for the graph. get() resolves the Context from its
 * provider only when called and passes it to the static helper, which throws if the module returns
 * null.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Generated-style factory of AuthStoreModule.provideAuthStore. */
public final class AuthStoreModuleAuthStoreFactory implements Factory<AuthStore> {
  public final AuthStoreModule module;
  public final Provider<Context> contextProvider;

  public AuthStoreModuleAuthStoreFactory(AuthStoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthStore get() {
    // No caching: each call runs provideAuthStore again, which asks LotteryDatabaseFactory for an
    // open helper and a database once more.
    return provideAuthStore(module, contextProvider.get());
  }

  public static AuthStoreModuleAuthStoreFactory create(AuthStoreModule module, Provider<Context> contextProvider) {
    return new AuthStoreModuleAuthStoreFactory(module, contextProvider);
  }

  public static AuthStore provideAuthStore(AuthStoreModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAuthStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
