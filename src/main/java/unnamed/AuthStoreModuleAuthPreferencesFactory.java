/*
 * Lets the dependency graph build a ReceiptStore through AuthStoreModule.provideAuthPreferences.
 * get() asks the provider for a Context at call time and passes it to the static helper, which
 * throws a NullPointerException with the given message if the module returns null.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Generated-style factory of AuthStoreModule.provideAuthPreferences. */
public final class AuthStoreModuleAuthPreferencesFactory implements Factory<ReceiptStore> {
  public final AuthStoreModule module;
  public final Provider<Context> contextProvider;

  public AuthStoreModuleAuthPreferencesFactory(AuthStoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReceiptStore get() {
    // Nothing is cached here: every call fetches the Context again and runs provideAuthPreferences
    // again, which makes a new ReceiptStore.
    return provideAuthPreferences(module, contextProvider.get());
  }

  public static AuthStoreModuleAuthPreferencesFactory create(AuthStoreModule module, Provider<Context> contextProvider) {
    return new AuthStoreModuleAuthPreferencesFactory(module, contextProvider);
  }

  public static ReceiptStore provideAuthPreferences(AuthStoreModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAuthPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
