package unnamed;

import io.reactivex.Scheduler;

/**
 * The graph's activity scope: the streams' schedulers (SchedulerProvider) under the names the
 * presenters call them by.
 */
public class ActivityScope extends SchedulerProvider {

    /**
     * background and backgroundScheduler both return io(). The other three methods all return
     * ui().
     */
    public Scheduler background() {
        return io();
    }

    /**
     * foreground, mainScheduler and mainThread are aliases of ui().
     */
    public Scheduler foreground() {
        return ui();
    }

    public Scheduler backgroundScheduler() {
        return io();
    }

    public Scheduler mainScheduler() {
        return ui();
    }

    public Scheduler mainThread() {
        return ui();
    }
}
