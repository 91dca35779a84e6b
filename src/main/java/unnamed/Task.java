package unnamed;

/**
 * A task that can be started, cancelled and retried, and that reports back to a callback.
 */
public interface Task {
    boolean isEnabled();

    boolean isCancelled();

    /**
     * start and retry take the same arguments, so a retry can repeat a start's inputs.
     */
    void start(Request request, String str, String str2, Callback callback);

    void cancel();

    void retry(Request request, String str, String str2, Callback callback);

    /**
     * What a task is started with.
     */
    interface Request {
    }

    /**
     * Hears how a task ends.
     */
    interface Callback {
    }
}
