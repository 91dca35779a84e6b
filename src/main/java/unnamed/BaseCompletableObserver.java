/*
 * Adds each subscription to the shared CompositeDisposable, so disposing the bag cancels it.
 * onError logs through Timber and hands the throwable to ErrorHandler with this object as the
 * listener. Each ErrorListener method hides the view's progress and then forwards to the optional
 * listener. onComplete is left to subclasses.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

/**
 * Completable observer tied to a view, the counterpart of BaseDisposableObserver: its subscription
 * joins the bag, and errors hide loading before the listener is told.
 */
public abstract class BaseCompletableObserver implements CompletableObserver, ErrorListener {
    public final CompositeDisposable compositeDisposable;
    public final ErrorListener listener;
    private final BaseView view;

    public BaseCompletableObserver(CompositeDisposable compositeDisposable, ErrorListener listener, BaseView view) {
        this.compositeDisposable = compositeDisposable;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable d) {
        compositeDisposable.add(d);
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
        ErrorHandler.handle(e, this);
    }

    @Override
    public void onNoConnection() {
        view.hideProgress();
        // listener may be null: the view still stops loading, but nothing else is told about the
        // error.
        if (listener != null) listener.onNoConnection();
    }

    @Override
    public void onGenericError() {
        view.hideProgress();
        if (listener != null) listener.onGenericError();
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        view.hideProgress();
        if (listener != null) listener.onErrorMessage(errorMessage);
    }

    @Override
    public void onTimeout() {
        // A timeout is handled exactly like a lost connection: progress is hidden once and
        // onNoConnection is forwarded.
        onNoConnection();
    }
}
