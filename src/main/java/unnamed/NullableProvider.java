/*
 * Singleton Provider of Dependency: getInstance returns the Holder's single instance, and each get
 * passes ProvidesModule.provideValue through NullChecks.checkNonNull with a message for a null
 * result.
 */
package unnamed;

import javax.inject.Provider;

public final class NullableProvider implements Provider<Dependency> {


  public static NullableProvider getInstance() {
    return Holder.getInstance();
  }

  public static Dependency provideNonNull() {
    return NullChecks.checkNonNull(
        ProvidesModule.provideValue(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Dependency get() {
    return provideNonNull();
  }

  public static final class Holder {
    public static final NullableProvider INSTANCE = new NullableProvider();

    public static NullableProvider getInstance() {
      return INSTANCE;
    }
  }
}
