package unnamed;

/**
 * Holds the upstream source of T values, and subclasses emit R values.
 */
public abstract class TransformingOperator<T, R> extends EventStream<R> {

    public final EventSource<T> source;

    public TransformingOperator(EventSource<T> source) {
        this.source = source;
    }
}
