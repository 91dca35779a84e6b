/*
 * A Runnable that marks its queue as running. On the main thread it posts itself again to the
 * queue's handler. Off the main thread it reschedules its owner with no delay and signals idle if
 * tasks were pending.
 */
package unnamed;

public final class PostedTask implements Runnable {

    public final TaskScheduler owner;
    public final TaskQueue handler;

    public PostedTask(TaskScheduler owner, TaskQueue handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Marked before the thread check, so the queue counts as running on both paths.
        handler.markRunning();
        if (MainThreadChecker.isMainThread()) {
            handler.getHandler()
                    .post(this);
        } else {
            // Read before the reschedule, so the idle notice depends on whether tasks were pending
            // before it ran.
            final boolean retainWakeLock = owner.hasPendingTasks();
            TaskScheduler.reschedule(owner, 0L);
            if (retainWakeLock) {
                owner.notifyIdle();
            }
        }

    }
}
