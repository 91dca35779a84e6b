/*
 * Drives the settings screen. Init loads support data and, for a logged-in user, the user's info,
 * then brings the balance and quick-login switches in line with stored preferences. The support
 * answer is cached in a volatile field written on the io scheduler and read on the ui thread. Most
 * row taps go through runIfSupportLoaded, which shows a fallback message until that field is set.
 * The balance switch first asks for confirmation, and onPaymentConfirmationResult then keeps the
 * switch, the amount and the stored flag consistent.
 */
package unnamed;

import co.taltevio.mloterija.data.network.models.balance.BalanceResponse;
import co.taltevio.mloterija.data.network.models.configuration.AccountConfigurationResponse;
import co.taltevio.mloterija.data.network.models.configuration.SupportResponse;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

import kotlin.Unit;

public class SettingsPresenter extends BasePresenter {

    public final SettingsView view;
    public final TicketResetter resetUseCase;
    public final AccountInfoUseCase supportApi;
    public final CredentialsUseCase accountConfigApi;
    public final ErrorListener errorHandler;
    public final ReceiptStore preferences;
    public final SupportUseCase supportGateway;
    public final BalanceUseCase balanceApi;
    public final QuickLoginSupport accountStatus;
    public final ActivityLifecycle analytics;
    public final SchedulerProvider schedulers;
    /**
     * Set in fetchSupport on the io scheduler and read by the row handlers on the ui thread, hence
     * volatile. It stays null until the support request succeeds.
     */
    public volatile SupportResponse supportResponse;
    /**
     * Registration URL cached after the first successful fetch. It stays null if that fetch fails,
     * so the next tap fetches again.
     */
    public String accountId;

    /**
     * The parameter names do not match the fields; the assignments below decide which collaborator
     * each argument becomes.
     */
    public SettingsPresenter(final SettingsView view, final TicketResetter commissionDelegate,
                            final AccountInfoUseCase stateUseCase, final CredentialsUseCase providerModel,
                            final ErrorListener viewModel, final ReceiptStore bodyHighlighter,
                            final SupportUseCase setUpSubviews, final BalanceUseCase selectedArgumentFeature,
                            final QuickLoginSupport quickLoginSupport, final ActivityLifecycle requestBinding,
                            final SchedulerProvider scheduler) {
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
        this.schedulers = scheduler;
    }

    /**
     * Runs inside flatMapMaybe before the ui switch, so on the io scheduler. It stores the support
     * answer first, then fetches user info only when logged in. The empty Maybe for logged-out
     * users ends in onComplete instead of onSuccess.
     */
    private MaybeSource<UserInfo> fetchSupport(SupportResponse item) throws Exception {
        supportResponse = item;
        return (preferences.isLoggedIn())
                ? supportApi.execute().toMaybe()
                : Maybe.empty();
    }

    /**
     * Turning the switch on only asks for confirmation and logs the start event; the balance loads
     * later through onPaymentConfirmationResult(true). Turning it off hides the balance at once.
     */
    public void onPrimarySwitchChanged(boolean value) {

        if (value) {
            view.requestPaymentConfirmation();
            analytics.logEvent("SHOW_BALANCE_START");
        } else {
            onPaymentConfirmationResult(false);
        }

    }

    /**
     * compositeDisposable, errorHandler and the view are handed to the observer. On success it
     * hides the loading indicator, stores the balance as shown and displays the amount.
     */
    public void loadBalance() {
        view.showUserLoading();
        balanceApi
                .execute()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(new BaseDisposableObserver<BalanceResponse>(compositeDisposable, errorHandler, view) {
                    @Override
                    public void onSuccess(BalanceResponse value) {
                        SettingsPresenter.this.view.hideUserLoading();
                        preferences.setBalanceShown(true);
                        SettingsPresenter.this.view.showAmount(value.getAmount());
                    }

                    @Override
                    public void onError(Throwable tr) {
                        // The base handling runs first. Then the switch is unticked and the stored
                        // flag cleared, so a failed load is not replayed as shown on the next
                        // init.
                        super.onError(tr);
                        SettingsPresenter.this.view.setPrimarySwitchChecked(false);
                        preferences.setBalanceShown(false);
                    }
                });
    }

    /**
     * Turning on asks for a PIN when both username and password are stored, otherwise for auth
     * confirmation. Turning off always asks to confirm credentials first.
     */
    public void onFingerprintSwitchChanged(final boolean input) {
        if (input) {

            if (!(preferences.getUsername() == null || preferences.getPassword() == null)) {
                view.requestPinForFingerprint();
            } else {
                view.requestAuthConfirmation();
            }
        } else {
            view.requestCredentialsConfirmation();
        }
    }

    /**
     * Logged out shows the no-user state. If quick login is supported, a token kept after the
     * device stopped being configured is dropped first, so the switch shows only a usable token.
     * Otherwise the option is hidden.
     */
    public final void refresh() {

        if (!preferences.isLoggedIn()) {
            view.showNoUserState();
        } else if (accountStatus.isSupported()) {

            if (!accountStatus.isConfigured()) {
                this.preferences.setQuickLoginToken(null);
            }

            if (preferences.getQuickLoginToken() != null) {
                view.setFingerprintChecked(true);
            } else {
                view.setFingerprintChecked(false);
            }

        } else {
            view.hideAuthOption();
        }

    }


    /**
     * Guards every action that reads supportResponse. Before support has loaded, or if the action
     * throws, the no-application message is shown; a throwable is also logged instead of crashing
     * the screen.
     */
    public final void runIfSupportLoaded(final Runnable command) {
        if (supportResponse == null) {
            view.showNoApplicationMessage();
        } else {
            try {
                command.run();
            } catch (Throwable e) {
                Logger.logException(e);
                view.showNoApplicationMessage();
            }
        }
    }

    /**
     * refresh runs at once without waiting for the support request, since it reads only
     * preferences and quick-login state.
     */
    public void init() {
        view.showUserLoading();
        supportGateway
                .execute()
                .flatMapMaybe(responseModel -> {
                    return SettingsPresenter.this.fetchSupport(responseModel);
                })
                .subscribeOn(schedulers
                        .io())
                .observeOn(schedulers
                        .ui())
                .subscribe(new BaseMaybeObserver<UserInfo>(compositeDisposable, errorHandler, SettingsPresenter.this.view) {
                    @Override
                    public void onComplete() {
                        SettingsPresenter.this.view.hideUserLoading();
                    }

                    @Override
                    public void onError(Throwable tr) {
                        SettingsPresenter.this.view.hideUserLoading();
                        super.onError(tr);
                    }

                    @Override
                    public void onSuccess(UserInfo value) {
                        SettingsPresenter.this.view.hideUserLoading();
                        SettingsPresenter.this.view.showUser(value);
                        // Replays the stored balance choice: true loads the balance again, false
                        // hides it and rewrites the flag as false.
                        onPaymentConfirmationResult(preferences.isBalanceShown());
                    }
                });
        refresh();
    }

    /**
     * Clears the token and unticks the switch only when quick login is no longer configured;
     * otherwise nothing changes.
     */
    public void onConfirm() {
        if (!accountStatus.isConfigured()) {
            preferences.setQuickLoginToken(null);
            view.setFingerprintChecked(false);
        }

    }

    /**
     * Runs the reset use case with Unit before opening the login screen.
     */
    public void onConfirmationAccepted() {
        resetUseCase.reset(Unit.INSTANCE);
        view.navigateToLogin();

    }


    /**
     * Logs the tap, then opens the registration URL. The URL is fetched from the account
     * configuration only while none is cached. On error the base observer handles it and accountId
     * stays null.
     */
    public void showContent() {
        analytics.logEvent("USER_PRESSED_MAKE_ACCOUNT");
        if (accountId == null) {
            view.showProgress();
            accountConfigApi
                    .getAccountConfiguration()
                    .subscribeOn(schedulers
                            .io())
                    .observeOn(schedulers
                            .ui())
                    .subscribe(new BaseDisposableObserver<AccountConfigurationResponse>(compositeDisposable, errorHandler, view) {
                        @Override
                        public void onSuccess(AccountConfigurationResponse value) {
                            SettingsPresenter.this.view.hideProgress();
                            accountId = value
                                    .getRegistrationUrl();
                            SettingsPresenter.this.view
                                    .openFifthUrl
                                            (accountId);
                        }
                    });
        } else {
            view.openFifthUrl(accountId);
        }


    }

    /**
     * True starts a balance load and ticks the switch at once, before the load finishes. False
     * hides the amount, unticks the switch and stores the balance as not shown.
     */
    public void onPaymentConfirmationResult(boolean value) {
        if (value) {
            loadBalance();
            view.setPrimarySwitchChecked(true);
        } else {
            view.hideAmount();
            view.setPrimarySwitchChecked(false);
            preferences.setBalanceShown(false);
        }
    }

    /**
     * Row taps map to support links: first FAQ, second rules, third privacy policy, fourth account
     * termination, sixth sending an email, seventh opening the email address, eighth the legal
     * note.
     */
    public void onFirstRowClicked() {
        runIfSupportLoaded(SettingsPresenter.this::showThirdField);
    }

    /** The stored notification choice, shown on the switch. */
    public void setNotificationsEnabled(boolean enabled) {
        preferences.setNotificationsEnabled(enabled);
        view.setNotificationsChecked(enabled);
    }

    // The deposit dialog's answers: the deposit itself starts from the deposit button (through
    // the payment confirmation), so neither answer has more to do here.
    public void confirmDeposit() {
    }

    public void skipDepositConfirmation() {
    }

    /**
     * Stores the keep-signed-in choice only; the view is not updated here.
     */
    public void setEditable(boolean input) {
        preferences.setKeepSignedIn(input);
    }

    /**
     * False for a token left over once quick login is no longer configured, matching what refresh
     * shows.
     */
    public boolean isFingerprintEnabled() {
        return this.preferences.getQuickLoginToken() != null && accountStatus.isConfigured();
    }

    public void onCredentialsConfirmed() {
        preferences.setQuickLoginToken(null);
    }


    private void showNameField() {
        view.openWebView(supportResponse.getLegalNote());
    }

    private void showPrimaryNumber() {
        view.openEmail(supportResponse.getContactInfo().getEmail());
    }

    private void showSecondField() {
        view.sendEmail(supportResponse.getContactInfo().getEmail());
    }

    private void showThirdField() {
        view.openFirstUrl(supportResponse.getFaqUrl());
    }

    /**
     * Unlike the row handlers, this has no runIfSupportLoaded guard, so support data must already
     * be loaded when it is called.
     */
    public final String getPrimaryNumber() {
        return supportResponse.getContactInfo().getPhoneNumber();
    }

    private void showFourthField() {
        view.openSecondUrl(supportResponse.getRulesUrl());
    }

    private void showFifthField() {
        view.openThirdUrl(supportResponse.getPrivacyPolicyUrl());
    }

    private void showSecondaryName() {
        view.openFourthUrl(supportResponse.getTerminateAccountUrl());
    }

    public void onSecondRowClicked() {
        runIfSupportLoaded(SettingsPresenter.this::showFourthField);
    }

    public void onThirdRowClicked() {
        runIfSupportLoaded(SettingsPresenter.this::showFifthField);
    }

    public void onFourthRowClicked() {
        runIfSupportLoaded(SettingsPresenter.this::showSecondaryName);
    }

    /**
     * The only row without the support guard: the registration URL comes from its own request in
     * showContent.
     */
    public void onFifthRowClicked() {
        showContent();
    }

    public void onSixthRowClicked() {
        runIfSupportLoaded(SettingsPresenter.this::showSecondField);
    }

    public void onSeventhRowClicked() {
        runIfSupportLoaded(SettingsPresenter.this::showPrimaryNumber);
    }

    public void onEighthRowClicked() {
        runIfSupportLoaded(SettingsPresenter.this::showNameField);
    }

}
