/*
 * Relays a completed task to its OnSuccessListener. Unsuccessful tasks are dropped at once. For a
 * successful task, the listener is checked under the lock, and a ResultDispatchTask is posted to
 * the executor only if it is still set.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Forwards only successful tasks' results to a success listener on the given executor.
 */
public final class SuccessListenerWrapper<TResult> implements CompletionListener<TResult> {
    public final Object lock = new Object();
    public final Executor executor;
    public OnSuccessListener<? super TResult> listener;

    public SuccessListenerWrapper(Executor executor, OnSuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        if (!task.isSuccessful()) {
            return;
        }
        // Reads listener under the lock so a change made on another thread is seen; once it is
        // null, nothing is posted.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new ResultDispatchTask(this, task));
    }

    /**
     * Static accessors that let other classes reach the listener and the lock that guards it.
     */
    public static OnSuccessListener getListener(SuccessListenerWrapper wrapper) {
        return wrapper.listener;
    }

    public static Object getLock(SuccessListenerWrapper wrapper) {
        return wrapper.lock;
    }
}
