package unnamed;

/**
 * The logging backend's answer: how long to wait before the next request.
 */
public abstract class AbstractLogResponse {
    public abstract long getNextRequestWaitMillis();
}
