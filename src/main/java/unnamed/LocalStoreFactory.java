package unnamed;

import android.content.Context;

public final class LocalStoreFactory implements InstanceFactory<LocalStore> {
  public final ValueProvider<Context> contextProvider;

  public final ValueProvider<String> stringProvider;

  public final ValueProvider<Integer> intProvider;

  public LocalStoreFactory(
      ValueProvider<Context> contextProvider, ValueProvider<String> stringProvider, ValueProvider<Integer> intProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.intProvider = intProvider;
  }

  @Override
  public LocalStore get() {
    // Each get() reads all three providers again and builds a new LocalStore.
    return newInstance(contextProvider.get(), stringProvider.get(), intProvider.get());
  }

  public static LocalStoreFactory create(
      ValueProvider<Context> contextProvider, ValueProvider<String> stringProvider, ValueProvider<Integer> intProvider) {
    return new LocalStoreFactory(contextProvider, stringProvider, intProvider);
  }

  /**
   * The Integer from intProvider is unboxed here, so a null value throws NullPointerException.
   */
  public static LocalStore newInstance(Context context, String string, int i) {
    return new LocalStore(context, string, i);
  }
}
