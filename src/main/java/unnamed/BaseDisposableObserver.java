/*
 * Base SingleObserver that ties each subscription to a shared CompositeDisposable and turns errors
 * into UI feedback. onSubscribe adds the upstream Disposable to compositeDisposable, so whoever
 * clears or disposes that container also cancels this call. onError logs the throwable and passes
 * it to ErrorHandler with this object as the ErrorListener. The callbacks that come back hide the
 * view's progress and then forward to the optional listener. Subclasses still supply onSuccess.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public abstract class BaseDisposableObserver<T> implements SingleObserver<T>, ErrorListener {
    public final CompositeDisposable compositeDisposable;

    /**
     * May be null. Each callback checks it before forwarding, but hides the view's progress either
     * way.
     */
    public final ErrorListener listener;
    private final BaseView view;

    public BaseDisposableObserver(CompositeDisposable compositeDisposable, ErrorListener listener, BaseView view) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(view, "view");
        this.compositeDisposable = compositeDisposable;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onNoConnection() {
        view.hideProgress();

        ErrorListener errorListener = listener;
        if (errorListener != null) {
            errorListener.onNoConnection();
        }
    }

    @Override
    public void onGenericError() {
        view.hideProgress();

        ErrorListener errorListener = listener;
        if (errorListener != null) {
            errorListener.onGenericError();
        }
    }

    @Override
    public void onErrorMessage(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        view.hideProgress();

        ErrorListener errorListener = listener;
        if (errorListener != null) {
            errorListener.onErrorMessage(errorMessage);
        }
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Timber.e(e);
        // This object is passed as the ErrorListener, so the handler's callbacks land in the
        // overrides here, and each of them hides progress first.
        ErrorHandler.handle(e, this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
        compositeDisposable.add(d);
    }

    /**
     * A timeout is reported exactly like a lost connection.
     */
    @Override
    public void onTimeout() {
        onNoConnection();
    }
}
