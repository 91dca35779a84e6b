/*
 * Supplies a ReceiptStore built by AppModule.provideKeyValueStore from a Context that get reads
 * from contextProvider on each call. A null result is rejected with a NullPointerException.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Generated-style factory of AppModule.provideKeyValueStore. */
public final class AppModuleKeyValueStoreFactory implements Factory<ReceiptStore> {
  /**
   * AppModuleTokenStoreFactory returns the same ReceiptStore type; the two differ only in which
   * module method they call, so the type alone does not tell them apart.
   */
  public final AppModule module;
  public final Provider<Context> contextProvider;

  public AppModuleKeyValueStoreFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReceiptStore get() {
    // The Context is fetched on every get, not once at construction.
    return provideKeyValueStore(module, contextProvider.get());
  }

  public static AppModuleKeyValueStoreFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModuleKeyValueStoreFactory(module, contextProvider);
  }

  public static ReceiptStore provideKeyValueStore(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideKeyValueStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
