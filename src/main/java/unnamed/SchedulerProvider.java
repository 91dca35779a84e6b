package unnamed;

import io.reactivex.Scheduler;

/** The schedulers that use cases and presenters run on (branch net brings the whole of it). */
public interface SchedulerProvider {
    Scheduler io();

    Scheduler mainThread();
}
