package unnamed;

public interface ResultCallback<T> {

    /**
     * Receives the finished task, whether it succeeded or failed.
     */
    void onResult(PendingTask<T> result);
}
