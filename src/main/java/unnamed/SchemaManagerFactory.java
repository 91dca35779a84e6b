/*
 * Dagger factory for LocalStore. Each get reads a Context, a String and an Integer from its
 * providers and builds a new store from them, so this class caches nothing.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SchemaManagerFactory implements Factory<LocalStore> {
  public final Provider<Context> contextProvider;

  public final Provider<String> stringProvider;

  public final Provider<Integer> intProvider;

  public SchemaManagerFactory(
      Provider<Context> contextProvider, Provider<String> stringProvider, Provider<Integer> intProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.intProvider = intProvider;
  }

  @Override
  public LocalStore get() {
    // Each call reads all three providers again and returns a new LocalStore.
    return newInstance(contextProvider.get(), stringProvider.get(), intProvider.get());
  }

  public static SchemaManagerFactory create(
      Provider<Context> contextProvider, Provider<String> stringProvider, Provider<Integer> intProvider) {
    return new SchemaManagerFactory(contextProvider, stringProvider, intProvider);
  }

  /**
   * The int parameter means intProvider's Integer is unboxed in get, so a null value throws
   * NullPointerException there.
   */
  public static LocalStore newInstance(Context context, String string, int i) {
    return new LocalStore(context, string, i);
  }
}
