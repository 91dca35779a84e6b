/*
 * Holder whose constructor takes an ItemSource and ignores it, keeping no state.
 */
package unnamed;

public final class NoOpHolder {
    public NoOpHolder(ItemSource listener) {}
}
