package androidx.room;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.arch.core.executor.ArchTaskExecutor;

/**
 * A LiveData that recomputes its value on a background executor whenever one of the
 * observed tables is invalidated while it is active.
 *
 * @param <T> The type of data held by this instance
 */
public class e<T> extends LiveData<T> {
    public final RoomDatabase l;
    public final boolean m;
    public final Callable<T> n;
    public final InvalidationTracker.Observer p;
    public final InvalidationLiveDataContainer o;
    /**
     * q starts true so the first activation computes a value even if no table was ever
     * invalidated.
     */
    public final AtomicBoolean q = new AtomicBoolean(true);
    /**
     * r lets only one thread run the compute loop at a time; others skip it instead of blocking.
     */
    public final AtomicBoolean r = new AtomicBoolean(false);
    /**
     * s never resets, so the call with p below happens only on the first run of t.
     */
    public final AtomicBoolean s = new AtomicBoolean(false);

    public final Runnable t;
    public final Runnable u;

    /**
     * Creates a new LiveData that computes the given Callable on change invalidation.
     *
     * @param database The database the query runs against.
     * @param container The container that is told when this LiveData becomes active or inactive.
     * @param inTransaction True if the computation should run on the transaction executor.
     * @param computeFunction The function that calculates the value.
     * @param tableNames The list of table names that should be observed
     */
    @SuppressLint("RestrictedApi")
    public e(RoomDatabase database, InvalidationLiveDataContainer container, boolean inTransaction,
             Callable<T> computeFunction, String[] tableNames) {
        t = new Runnable() {
            @Override
            public void run() {
                if (s.compareAndSet(false, true)) {
                    l.getInvalidationTracker().addWeakObserver(p);
                }
                boolean computed;
                do {
                    computed = false;
                    if (r.compareAndSet(false, true)) {
                        try {
                            T value = null;
                            // Loops while q is set again during n.call(), so a burst of
                            // invalidations yields one posted value, the last one.
                            while (q.compareAndSet(true, false)) {
                                computed = true;
                                try {
                                    value = n.call();
                                } catch (Exception e) {
                                    throw new RuntimeException("Exception while computing database"
                                            + " live data.", e);
                                }
                            }
                            // If another run already cleared q, nothing is posted, so a null
                            // placeholder is never sent to observers.
                            if (computed) {
                                postValue(value);
                            }
                        } finally {
                            r.set(false);
                        }
                    }
                    // check invalid after releasing compute lock to avoid the following scenario.
                    // Thread A runs compute()
                    // Thread A checks invalid, it is false
                    // Main thread sets invalid to true
                    // Thread B runs, fails to acquire compute lock and skips
                    // Thread A releases compute lock
                    // We've left invalid in set state. The check below recovers.
                } while (computed && q.get());
            }
        };
        u = new Runnable() {
            @Override
            public void run() {
                // When inactive, q is left true and t is not scheduled; the next call to i()
                // recomputes.
                boolean isActive = hasActiveObservers();
                // compareAndSet means repeated invalidations while q is already true schedule t
                // only once.
                if (q.compareAndSet(false, true)) {
                    if (isActive) {
                        o().execute(t);
                    }
                }
            }
        };
        this.l = database;
        this.m = inTransaction;
        n = computeFunction;
        o = container;
        p = new InvalidationTracker.Observer(tableNames) {
            @Override
            public void onInvalidated(Set<String> tables) {
                // The table set is ignored; any change to an observed table only hands u to
                // the main-thread executor.
                ArchTaskExecutor.getInstance().executeOnMainThread(u);
            }
        };
    }

    @Override
    public void onActive() {
        super.onActive();
        o.onActive(this);
        // Every activation runs t, but it recomputes only if q is still true.
        o().execute(t);
    }

    @Override
    public void onInactive() {
        super.onInactive();
        o.onInactive(this);
    }

    public Executor o() {
        // m decides which of l's executors runs t.
        if (m) {
            return l.getTransactionExecutor();
        } else {
            return l.getQueryExecutor();
        }
    }
}
