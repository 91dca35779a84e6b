/*
 * Drives the deposit web screen: start shows progress, sends the amount and account id through the
 * deposit interactor, and hands the outcome to a nested observer. The request runs on the io
 * scheduler and results arrive on the ui scheduler, so the observer touches the view on the ui
 * side. A response with an id loads the deposit page with cookies. A missing id or any failure
 * goes to the error listener's generic error and is logged.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

public final class DepositViewPresenter extends BasePresenter implements WebViewHelper {

    public final DepositWebView view;
    public final DepositPresenterProvider depositInteractor;
    public final ErrorListener errorListener;

    public final SchedulerProvider rxSchedulers;

    public DepositViewPresenter(DepositWebView view, DepositPresenterProvider depositInteractor, ErrorListener errorListener, SchedulerProvider rxSchedulers) {

        this.rxSchedulers = rxSchedulers;

        this.view = view;
        this.depositInteractor = depositInteractor;
        this.errorListener = errorListener;
    }

    /**
     * Static accessors let the nested observer reach the presenter's view and error listener.
     */
    public static DepositWebView getView(DepositViewPresenter presenter) {
        return presenter.view;
    }

    public static ErrorListener getErrorListener(DepositViewPresenter presenter) {
        return presenter.errorListener;
    }

    @Override
    public void start(String amount, String accountId) {
        view.showProgress();
        Single<DepositResponse> stream = DepositPresenterProvider.Defaults.execute(depositInteractor, new DepositRequest(amount, accountId)).subscribeOn(rxSchedulers.io()).observeOn(rxSchedulers.ui());
        // Subscribing starts the request at once, and no retry is applied to the stream.
        stream.subscribe(new DepositObserver(this, compositeDisposable, errorListener, view));
    }

    public static final class DepositObserver extends BaseDisposableObserver<DepositResponse> {
        public final DepositViewPresenter presenter;

        public DepositObserver(DepositViewPresenter presenter, CompositeDisposable compositeDisposable, ErrorListener errorListener, DepositWebView view) {
            super(compositeDisposable, errorListener, view);
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(DepositResponse depositResponse) {
            String id;
            Unit unit;
            // The id is required to load the page, so a null id counts as a failed deposit even
            // though the call succeeded, and the whole response is logged.
            if ((id = depositResponse.getId()) == null) {
                unit = null;
            } else {
                DepositWebView view = getView(presenter);
                view.loadUrlWithCookies(id, depositResponse.getAmount());
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                getErrorListener(presenter).onGenericError();
                Logger.d(depositResponse.toString());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            getErrorListener(presenter).onGenericError();
            Logger.logException(throwable);
        }
    }
}
