package unnamed;

/**
 * A source of items of type T.
 */
public interface Source<T> {
    /**
     * Hears of the items of a Source.
     */
    interface Callback<T> {
    }
}
