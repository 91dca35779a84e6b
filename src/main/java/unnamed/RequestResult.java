package unnamed;

/**
 * The result of a completed request.
 */
public interface RequestResult<T> {
}
