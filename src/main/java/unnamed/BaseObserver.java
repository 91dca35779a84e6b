package unnamed;

public abstract class BaseObserver<T> implements ResultObserver<T>, ActivityNavigator {

    public final DisposableGroup disposables;

    public BaseObserver(final DisposableGroup compositeDisposable) {
        this.disposables = compositeDisposable;
    }

    @Override
    public void onError(Throwable e) {
        // Logs the error, then reports it with this observer, itself an ActivityNavigator, as the
        // handler.
        Logger.instance.error(e);
        ErrorReporter.report(e, this);
    }

    @Override
    public void onSubscribe(DisposableHandle d) {
        disposables.add(d);
    }
}
