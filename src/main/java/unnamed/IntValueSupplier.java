/*
 * Singleton supplier that returns FlagReader.readLong narrowed to an int, keeping only the low 32
 * bits.
 */
package unnamed;

public final class IntValueSupplier implements ValueSupplier {

  public static final IntValueSupplier INSTANCE = new IntValueSupplier();

  @Override
  public final Object getValue() {
    Flag<Long> flag = FlagHolder.longFlag;
    return (int) FlagReader.readLong();
  }
}
