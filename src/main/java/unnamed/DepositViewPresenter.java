package unnamed;

public final class DepositViewPresenter extends BasePresenter implements WebViewHelper {

    public final DepositView view;
    public final DepositPresenterProvider depositInteractor;
    public final ActivityNavigator errorListener;

    public DepositViewPresenter(DepositView view, DepositPresenterProvider depositInteractor, ActivityNavigator errorListener, ActivityScope rxSchedulers) {

        super(rxSchedulers);

        this.view = view;
        this.depositInteractor = depositInteractor;
        this.errorListener = errorListener;
    }

    public static DepositView getView(DepositViewPresenter presenter) {
        return presenter.view;
    }

    public static ActivityNavigator getErrorListener(DepositViewPresenter presenter) {
        return presenter.errorListener;
    }

    @Override
    public void submitDeposit(String amount, String accountId) {
        view.showLoading();
        ResultStream stream = ((ResultStream) depositInteractor.execute(new DepositRequest(amount, accountId))).subscribeOn(rxSchedulers.io()).observeOn(rxSchedulers.mainThread());
        stream.subscribe(new DepositObserver(this, compositeDisposable, errorListener, view));
    }

    public static final class DepositObserver extends BaseDisposableObserver<DepositResponse> {
        public final DepositViewPresenter presenter;

        public DepositObserver(DepositViewPresenter presenter, DisposableGroup compositeDisposable, ActivityNavigator errorListener, DepositView view) {
            super(compositeDisposable, errorListener, view);
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(DepositResponse depositResponse) {
            String id;
            RequestParams unit;
            if ((id = depositResponse.getId()) == null) {
                unit = null;
            } else {
                DepositView view = getView(presenter);
                view.showDeposit(id, depositResponse.getAmount());
                unit = RequestParams.NONE;
            }
            if (unit == null) {
                getErrorListener(presenter).showError();
                Logger.INSTANCE.d(depositResponse.toString());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            getErrorListener(presenter).showError();
            Logger.INSTANCE.e(throwable);
        }
    }
}
