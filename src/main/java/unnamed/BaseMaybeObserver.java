package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Maybe observer tied to a view, the counterpart of BaseDisposableObserver for results that may
 * be absent (onComplete).
 */
public abstract class BaseMaybeObserver<T> extends BaseDisposableObserver<T> implements MaybeObserver<T> {

    /**
     * This adds only the MaybeObserver type to BaseDisposableObserver, with the same bag, listener
     * and view.
     */
    public BaseMaybeObserver(CompositeDisposable compositeDisposable, ErrorListener listener, BaseView view) {
        super(compositeDisposable, listener, view);
    }
}
