/*
 * Receives a completed Play services task and, while a listener is set, posts a new
 * ListenerNotifier with this holder and the task to the executor. The static getters expose the
 * lock and the listener to other code in this package.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Forwards every completed task to a completion listener on the given executor.
 */
public final class ListenerHolder<TResult> implements CompletionListener<TResult> {
    public final Object lock = new Object();
    public final Executor executor;
    public OnCompleteListener<TResult> listener;

    public ListenerHolder(Executor executor, OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Only the null check runs under the lock. The notifier is dispatched outside it, and the
        // executor runs the notifier later.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        // A fresh notifier is created for each completion, so every completed task is delivered
        // separately.
        executor.execute(new ListenerNotifier(this, task));
    }

    public static Object getLock(ListenerHolder holder) {
        return holder.lock;
    }

    public static OnCompleteListener getListener(ListenerHolder holder) {
        return holder.listener;
    }
}
