/*
 * Gives presenters one subscription container that destroy() clears, and a progress counter that
 * showProgress raises and hideProgress lowers.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/** Base of the presenters: holds their subscriptions, which destroy() ends. */
public abstract class BasePresenter {

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public int progressCount;

    public SchedulerProvider schedulerProvider;

    public void showProgress() {
        progressCount++;
    }

    public void hideProgress() {
        // Extra hide calls leave the count at zero rather than negative.
        if (progressCount > 0) {
            progressCount--;
        }
    }

    public void destroy() {
        compositeDisposable.clear();
    }
}
