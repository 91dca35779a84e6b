package unnamed;

import java.util.concurrent.Executor;

/**
 * Forwards only failed tasks to a failure listener on the given executor; successful and cancelled
 * tasks are ignored.
 */
public final class TaskListenerWrapper<TResult> implements CompletionListener<TResult> {
    public final Object lock = new Object();
    public final Executor executor;
    public FailureListener listener;

    public TaskListenerWrapper(Executor executor, FailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(StateFlow<TResult> task) {
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        // The listener is read under the lock so a concurrent clear is seen; the dispatch itself
        // runs outside the lock.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new FailureDispatch(this, task));
    }

    /**
     * Static accessors let the dispatch read the listener and lock of a wrapper.
     */
    public static FailureListener getListener(TaskListenerWrapper wrapper) {
        return wrapper.listener;
    }

    public static Object getLock(TaskListenerWrapper wrapper) {
        return wrapper.lock;
    }
}
