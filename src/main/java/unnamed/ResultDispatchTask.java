package unnamed;

public final class ResultDispatchTask implements Runnable {
    public final StateFlow state;
    public final TaskListenerWrapper wrapper;

    public ResultDispatchTask(TaskListenerWrapper taskListenerWrapper, StateFlow stateFlow) {
        this.wrapper = taskListenerWrapper;
        this.state = stateFlow;
    }

    @Override
    public final void run() {
        // The check and the call both run under the wrapper's lock, so the listener cannot be
        // cleared in between.
        synchronized (TaskListenerWrapper.getLock(this.wrapper)) {
            TaskListenerWrapper wrapper = this.wrapper;
            if (TaskListenerWrapper.getListener(wrapper) != null) {
                // A null result fails here while the lock is still held.
                TaskListenerWrapper.getListener(wrapper).onResult(Preconditions2.checkNotNull(this.state.getResult()));
            }
        }
    }
}
