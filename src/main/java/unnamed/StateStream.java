package unnamed;

/**
 * A stream of states of type T.
 */
public interface StateStream<T> {
}
