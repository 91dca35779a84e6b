/*
 * Runnable that, when run, posts a TaskRunnable to the scheduler of the task's controller host.
 * The task, timestamp and elapsed realtime are captured at construction.
 */
package unnamed;

public final class TaskPostRunnable implements Runnable {
    public final ServiceTask task;
    public final long timestamp;
    public final long elapsedRealtime;

    public TaskPostRunnable(ServiceTask task, long timestamp, long elapsedRealtime) {
        this.task = task;
        this.timestamp = timestamp;
        this.elapsedRealtime = elapsedRealtime;
    }

    @Override
    public final void run() {
        // Passes this, so the posted TaskRunnable reads the task and both times from this object.
        this.task.controller.host.getScheduler().post(new TaskRunnable(this));
    }
}
