/*
 * Wraps a single id1 reference in a final field set once.
 */
package unnamed;

public final class DelegateHolder {
    public final id1 delegate;

    public DelegateHolder(id1 delegate) {
        this.delegate = delegate;
    }
}
