/*
 * Dagger factory that returns IntegerModule.provideInteger() on each get. Its singleton lives in a
 * nested holder class, which is initialized only on first access.
 */
package unnamed;

import dagger.internal.Factory;

public final class IntegerProvider implements Factory<Integer> {

  public static final class InstanceHolder {
    public static final IntegerProvider INSTANCE = new IntegerProvider();

    public static IntegerProvider getInstance() {
      return INSTANCE;
    }
  }

  public static IntegerProvider getInstance() {
    return InstanceHolder.getInstance();
  }

  public static int getValue() {
    return IntegerModule.provideInteger();
  }

  @Override
  public Integer get() {
    // The int from getValue is autoboxed to an Integer.
    return getValue();
  }


}
