package unnamed;

public final class EmptySupplier implements Supplier {
    public static final EmptySupplier INSTANCE = new EmptySupplier();

    /**
     * Returns the long value from FlagValues as the default for this supplier.
     */
    @Override // unnamed.Supplier
    public final Object getDefault() {
        // the flag is only read here; the value comes from FlagValues
        FlagDefinition<Long> flag = Flag.longFlag;
        return FlagValues.readLong();
    }
}
