/*
 * Takes the provider's current value and wraps it with RxWrappers.wrap.
 */
package unnamed;

public final class ResourceFactory2 implements Factory {
    public static Wrapper create(ValueProvider factory) {
        return RxWrappers.wrap(factory.get());
    }
}
