/*
 * Delivers a finished Task's result to a success listener. The wrapper's lock is held across both
 * the null check and the call, so code taking the same lock cannot change the listener between
 * them.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;

public final class ResultDispatchTask implements Runnable {
    public final Task state;
    public final SuccessListenerWrapper wrapper;

    public ResultDispatchTask(SuccessListenerWrapper taskListenerWrapper, Task stateFlow) {
        this.wrapper = taskListenerWrapper;
        this.state = stateFlow;
    }

    @Override
    public final void run() {
        synchronized (SuccessListenerWrapper.getLock(this.wrapper)) {
            SuccessListenerWrapper wrapper = this.wrapper;
            if (SuccessListenerWrapper.getListener(wrapper) != null) {
                // getResult throws unless the task succeeded, and a null result fails
                // checkNotNull, so only successful non-null results reach onSuccess.
                SuccessListenerWrapper.getListener(wrapper).onSuccess(Preconditions.checkNotNull(this.state.getResult()));
            }
        }
    }
}
