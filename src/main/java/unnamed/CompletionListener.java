package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Told when a task it is registered on completes.
 */
public interface CompletionListener<TResult> {
    /**
     * Called for success, failure or cancellation alike; check which before reading the result.
     */
    void onComplete(Task<TResult> task);
}
