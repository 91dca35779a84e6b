package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Where streams do their work (io) and where their results reach the screen (ui).
 */
public class SchedulerProvider {

    /**
     * Instance methods on a non-final class, so a subclass can supply other schedulers, for
     * example in tests.
     */
    public Scheduler io() {
        return Schedulers.io();
    }

    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
