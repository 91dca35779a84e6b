/*
 * Supplies a long configuration value, cast to int and boxed.
 */
package unnamed;

public final class ValueSupplier implements ValueSource {
    public static final ValueSupplier INSTANCE = new ValueSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        // The cast keeps only the low 32 bits, so values outside int range wrap.
        return Integer.valueOf((int) FlagValueReader.readLong());
    }
}
