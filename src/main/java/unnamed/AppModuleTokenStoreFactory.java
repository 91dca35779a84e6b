/*
 * Supplies the token ReceiptStore from AppModule.provideTokenStore, using a Context read from
 * contextProvider on each get. A null result becomes a NullPointerException.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Generated-style factory of AppModule.provideTokenStore. */
public final class AppModuleTokenStoreFactory implements Factory<ReceiptStore> {
  public final AppModule module;
  public final Provider<Context> contextProvider;

  public AppModuleTokenStoreFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReceiptStore get() {
    // This has the same return type as AppModuleKeyValueStoreFactory.get; only the module method
    // differs.
    return provideTokenStore(module, contextProvider.get());
  }

  public static AppModuleTokenStoreFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModuleTokenStoreFactory(module, contextProvider);
  }

  public static ReceiptStore provideTokenStore(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideTokenStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
