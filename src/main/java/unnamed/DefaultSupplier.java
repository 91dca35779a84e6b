/*
 * Singleton Supplier whose get returns the value of FlagReader.read() on each call.
 */
package unnamed;

/**
 * 供应器
 */
public final class DefaultSupplier implements Supplier {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override
    public final Object get() {
        FlagValue<Long> flag = FlagHolder.longFlag;
        return FlagReader.read();
    }
}
