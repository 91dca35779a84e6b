/*
 * Listens for task completion and hands failed tasks to a failure listener, run on the given
 * executor.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskListenerWrapper<TResult> implements CompletionListener<TResult> {
    public final Object lock = new Object();
    public final Executor executor;
    public OnFailureListener listener;

    public TaskListenerWrapper(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Successful and cancelled tasks return early, so only a failure dispatches.
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        // The listener is checked under the lock, but the dispatch is queued outside it, so the
        // lock is not held while the executor runs.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new FailureDispatch(this, task));
    }

    public static OnFailureListener getListener(TaskListenerWrapper wrapper) {
        return wrapper.listener;
    }

    public static Object getLock(TaskListenerWrapper wrapper) {
        return wrapper.lock;
    }
}
