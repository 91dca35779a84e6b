/*
 * On run, calls start(), post(task) and finish() on the dispatcher in that order, handing the task
 * to post() instead of running it here.
 */
package unnamed;

public final class QueuedRunnable implements Runnable {
    public final AnalyticsService dispatcher;
    public final Runnable task;

    @Override
    public final void run() {
        this.dispatcher.start();
        this.dispatcher.post(this.task);
        this.dispatcher.finish();
    }

    public QueuedRunnable(TaskQueue queue, AnalyticsService dispatcher, Runnable task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }
}
