package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A request sent to the messaging service; its task completes with the answer that
 * {@link #onResult} turns into a value.
 */
public abstract class RequestBase<T> {
    public final TaskCompletionSource<T> taskSource = new TaskCompletionSource<>();
    public final int id;
    public final int what;
    public final Bundle data;

    public RequestBase(int id, int what, Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    /**
     * Whether the request may be sent again after a failure; each subclass decides.
     */
    public abstract boolean isRetryable();

    public abstract void onResult(Bundle data);

    /**
     * Completes the task once only: TaskCompletionSource.setResult throws if the task is already
     * complete.
     */
    public final void complete(T result) {
        taskSource.setResult(result);
    }
}
