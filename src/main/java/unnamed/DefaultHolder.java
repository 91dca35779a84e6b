/*
 * A ValueHolder of HeldValue that always passes false to its parent.
 */
package unnamed;

public final class DefaultHolder extends ValueHolder<HeldValue> {
    public DefaultHolder() {
        super(false);
    }
}
