package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

public abstract class BaseObserver<T> implements SingleObserver<T>, ErrorListener {

    public final CompositeDisposable disposables;

    public BaseObserver(final CompositeDisposable compositeDisposable) {
        this.disposables = compositeDisposable;
    }

    @Override
    public void onError(Throwable e) {
        // Logs the error, then reports it with this observer, itself an ErrorListener, as the
        // handler.
        Timber.e(e);
        ErrorHandler.handle(e, this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposables.add(d);
    }
}
