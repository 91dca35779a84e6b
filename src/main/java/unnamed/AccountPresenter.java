package unnamed;

import co.taltevio.mloterija.data.network.models.balance.BalanceResponse;
import co.taltevio.mloterija.data.network.models.configuration.AccountConfigurationResponse;
import co.taltevio.mloterija.data.network.models.configuration.SupportResponse;

public class AccountPresenter extends BasePresenter implements TicketView3 {

    public final LotteryView view;
    public final LogoutUseCase resetUseCase;
    public final AccountInfoUseCase supportApi;
    public final AccountConfigurationUseCase accountConfigApi;
    public final ActivityNavigator errorHandler;
    public final ReceiptStore preferences;
    public final SupportUseCase supportGateway;
    public final BalanceUseCase balanceApi;
    public final QuickLoginSupport accountStatus;
    public final ActivityLifecycle analytics;
    public volatile SupportResponse supportResponse;
    public String accountId;

    public AccountPresenter(final LotteryView view, final LogoutUseCase commissionDelegate,
                            final AccountInfoUseCase stateUseCase, final AccountConfigurationUseCase providerModel,
                            final ActivityNavigator viewModel, final ReceiptStore bodyHighlighter,
                            final SupportUseCase setUpSubviews, final BalanceUseCase selectedArgumentFeature,
                            final QuickLoginSupport quickLoginSupport, final ActivityLifecycle requestBinding,
                            final ActivityScope scheduler) {
        this.view = view;
        this.supportApi = stateUseCase;
        this.accountConfigApi = providerModel;
        this.resetUseCase = commissionDelegate;
        this.errorHandler = viewModel;
        this.preferences = bodyHighlighter;
        this.supportGateway = setUpSubviews;
        this.balanceApi = selectedArgumentFeature;
        this.accountStatus = quickLoginSupport;
        this.analytics = requestBinding;
        super.schedulers = scheduler;
    }

    private DeferredSource fetchSupport(SupportResponse item) throws Exception {
        supportResponse = item;
        return (preferences.isLoggedIn())
                ? ((ResultStream) supportApi.execute(RequestParams.EMPTY)).toDeferred()
                : DeferredResult.empty();
    }

    @Override
    public void setSubmitEnabled(boolean value) {

        if (value) {
            view.showBalanceConfirmation();
            analytics.trackEvent("SHOW_BALANCE_START");
        } else {
            setVisibleState(false);
        }

    }

    public void loadBalance() {
        view.showLoading();
        ((ResultStream) balanceApi
                .execute(RequestParams.EMPTY))
                .subscribeOn(schedulers.subscribeScheduler())
                .observeOn(schedulers.observeScheduler())
                .subscribe(new BaseDisposableObserver<BalanceResponse>(disposables, errorHandler, view) {
                    @Override
                    public void onSuccess(BalanceResponse value) {
                        view.hideLoading();
                        preferences.setBalanceShown(true);
                        view.showBalance(value.getBalance());
                    }

                    @Override
                    public void onError(Throwable tr) {
                        super.onError(tr);
                        view.setBalanceVisible(false);
                        preferences.setBalanceShown(false);
                    }
                });
    }

    @Override
    public void setProgressVisible(final boolean input) {
        if (input) {

            if (!(preferences.getUsername() == null || preferences.getPassword() == null)) {
                view.confirmQuickLogin();
            } else {
                view.requestLoginForQuickLogin();
            }
        } else {
            view.disableQuickLogin();
        }
    }

    public final void updateAccountState() {

        if (!preferences.isLoggedIn()) {
            view.showLoggedOut();
        } else if (accountStatus.isSupported()) {

            if (!accountStatus.isConfigured()) {
                this.preferences.setQuickLoginToken(null);
            }

            if (preferences.getQuickLoginToken() != null) {
                view.setQuickLoginChecked(true);
            } else {
                view.setQuickLoginChecked(false);
            }

        } else {
            view.hideQuickLoginOption();
        }

    }


    public final void runIfSupportLoaded(final Runnable command) {
        if (supportResponse == null) {
            view.showSupportUnavailable();
        } else {
            try {
                command.run();
            } catch (Throwable e) {
                Logger.logError(e);
                view.showSupportUnavailable();
            }
        }
    }

    @Override
    public void onBack() {
        view.showLoading();
        view.showAccountHeader(preferences.getAccountHeader());
        ((DeferredResult) supportGateway
                .execute(RequestParams.EMPTY))
                .flatMap(responseModel -> {
                    return AccountPresenter.this.fetchSupport(responseModel);
                })
                .subscribeOn(schedulers
                        .subscribeScheduler())
                .observeOn(schedulers
                        .observeScheduler())
                .subscribe(new BaseMaybeObserver<AccountInfo>(disposables, errorHandler, AccountPresenter.this.view) {
                    @Override
                    public void onComplete() {
                        view.hideLoading();
                        view.finishRefreshing();
                    }

                    @Override
                    public void onError(Throwable tr) {
                        view.hideLoading();
                        view.finishRefreshing();
                        super.onError(tr);
                    }

                    @Override
                    public void onSuccess(AccountInfo value) {
                        view.hideLoading();
                        view.showAccountInfo(value);
                        setVisibleState(preferences.isBalanceShown());
                    }
                });
        updateAccountState();
    }

    @Override
    public void onConfirm() {
        if (!accountStatus.isConfigured()) {
            preferences.setQuickLoginToken(null);
            view.setQuickLoginChecked(false);
        }

    }

    @Override
    public void onClear() {
        resetUseCase.execute(RequestParams.EMPTY);
        view.closeScreen();

    }


    @Override
    public void showContent() {
        analytics.trackEvent("USER_PRESSED_MAKE_ACCOUNT");
        if (accountId == null) {
            view.showProgress();
            ((ResultStream) accountConfigApi
                    .execute(RequestParams.EMPTY))
                    .subscribeOn(schedulers
                            .subscribeScheduler())
                    .observeOn(schedulers
                            .observeScheduler())
                    .subscribe(new BaseDisposableObserver<ResponseWrapper<AccountConfigurationResponse>>(disposables, errorHandler, view) {
                        @Override
                        public void onSuccess(ResponseWrapper<AccountConfigurationResponse> value) {
                            view.hideProgress();
                            accountId = value
                                    .getData()
                                    .getAccountLink();
                            view
                                    .openAccountCreation
                                            (accountId);
                        }
                    });
        } else {
            view.openAccountCreation(accountId);
        }


    }

    @Override
    public void setVisibleState(boolean value) {
        if (value) {
            loadBalance();
            view.setBalanceVisible(true);
        } else {
            view.hideBalance();
            view.setBalanceVisible(false);
            preferences.setBalanceShown(false);
        }
    }

    @Override
    public void hideKeyboard() {
        runIfSupportLoaded(AccountPresenter.this::showThirdField);
    }

    @Override
    public void setEditable(boolean input) {
        preferences.setKeepSignedIn(input);
    }

    @Override
    public boolean isEditable() {
        return this.preferences.getQuickLoginToken() != null && accountStatus.isConfigured();
    }

    @Override
    public void showDetails() {
        preferences.setQuickLoginToken(null);
    }


    private void showNameField() {
        view.showSupportName(supportResponse.getName());
    }

    private void showPrimaryNumber() {
        view.callNumber(getPrimaryNumber());
    }

    private void showSecondField() {
        view.sendEmail(supportResponse.getEmail());
    }

    private void showThirdField() {
        view.openWebsite(supportResponse.getWebsite());
    }

    private void showNumbersPair() {
        final String leftValue = getPrimaryNumber();
        final String rightValue = getSecondaryValue();
        view.showPhoneOptions(leftValue, rightValue);
    }

    public final String getPrimaryNumber() {
        return supportResponse.getPhone().getNumber();
    }

    public final String getSecondaryValue() {
        return supportResponse.getPhone().getDisplayNumber();
    }

    private void showFourthField() {
        view.showAddress(supportResponse.getAddress());
    }

    private void showFifthField() {
        view.showWorkingHours(supportResponse.getWorkingHours());
    }

    private void showSecondaryName() {
        view.showDisplayNumber(getSecondaryValue());
    }

    @Override
    public void onPrepared() {
        runIfSupportLoaded(AccountPresenter.this::showNumbersPair);
    }

    @Override
    public void onLoading() {
        runIfSupportLoaded(AccountPresenter.this::showFourthField);
    }

    @Override
    public void onReset() {
        runIfSupportLoaded(AccountPresenter.this::showSecondField);
    }

    @Override
    public void showError() {
        view.closeScreen();
    }

    @Override
    public void showEmpty() {
        runIfSupportLoaded(AccountPresenter.this::showFifthField);
    }

    @Override
    public void onDismiss() {
        runIfSupportLoaded(AccountPresenter.this::showSecondaryName);
    }

    @Override
    public void onRetry() {
        runIfSupportLoaded(AccountPresenter.this::showPrimaryNumber);
    }

    @Override
    public void showSummary() {
        runIfSupportLoaded(AccountPresenter.this::showNameField);
    }

}
