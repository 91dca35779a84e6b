/*
 * Wraps a ValueSource so that each get calls factory.create() again. The static provideValue does
 * the same without an instance, and both reject a null result through Checks.checkNotNull.
 */
package unnamed;

public final class ProviderHolder implements Factory {

    public final ValueSource factory;

    public ProviderHolder(ValueSource factory) {
        this.factory = factory;
    }

    public static ProviderHolder of(ValueSource factory) {
        return new ProviderHolder(factory);
    }

    @Override
    public ValueItem get() {
        return provideValue(factory);
    }

    public static ValueItem provideValue(ValueSource factory) {
        return Checks.checkNotNull(factory.create());
    }
}
