package unnamed;

/**
 * @param <T> The type of object the state is for.
 */
public interface HasReadyState<T> extends ValueSource<T> {
    /**
     * Returns true if the underlying object is ready.
     */
    boolean isReady();
}
