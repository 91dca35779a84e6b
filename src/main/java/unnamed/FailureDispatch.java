package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;

/**
 * Hands a failed task's exception to the wrapper's failure listener, if it still has one.
 */
public final class FailureDispatch implements Runnable {
    public final TaskListenerWrapper wrapper;
    public final Task task;

    public FailureDispatch(TaskListenerWrapper wrapper, Task task) {
        this.wrapper = wrapper;
        this.task = task;
    }

    @Override
    public final void run() {
        // The listener is read under the wrapper's lock, so one cleared meanwhile is not called.
        synchronized (TaskListenerWrapper.getLock(wrapper)) {
            if (TaskListenerWrapper.getListener(wrapper) != null) {
                // checkNotNull throws if the task has no exception, so this runs only for failed
                // tasks.
                TaskListenerWrapper.getListener(wrapper).onFailure(Preconditions.checkNotNull(task.getException()));
            }
        }
    }
}
