package unnamed;

/**
 * Represents a supplier of results.
 *
 * <p>There is no requirement that a new or distinct result be returned each time the supplier is
 * invoked.
 *
 * @param <V> the type of results supplied by this supplier
 */
public interface Supplier<V> {

    /**
     * Gets a result.
     *
     * @return a result
     */
    V get();
}
