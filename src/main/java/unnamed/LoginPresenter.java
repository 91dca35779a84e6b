/*
 * Drives the login screen. start fetches the account configuration in the background and keeps it
 * for the help and registration links. login sends the credentials and, on success, hands them to
 * the PIN entry screen. Work runs on the io scheduler and results arrive on the ui scheduler, with
 * subscriptions added to the inherited compositeDisposable. Failures of either request go to
 * ErrorHandler, with a ResourceActivityNavigator built over the view.
 */
package unnamed;

import co.taltevio.mloterija.data.network.models.configuration.AccountConfigurationResponse;

/**
 * Login: the credentials are checked at the backend, then a PIN is created; the account pages
 * (forgotten password, registration) come from the backend's account configuration.
 */
public class LoginPresenter extends BasePresenter {

    public final LoginView view;
    public final LoginUseCase loginUseCase;
    public final CredentialsUseCase credentialsUseCase;
    public final SchedulerProvider schedulers;
    public final StringProvider strings;

    public AccountConfigurationResponse accountConfiguration;

    public LoginPresenter(LoginView view, LoginUseCase loginUseCase, CredentialsUseCase credentialsUseCase,
            SchedulerProvider schedulers, StringProvider strings) {
        this.view = view;
        this.loginUseCase = loginUseCase;
        this.credentialsUseCase = credentialsUseCase;
        this.schedulers = schedulers;
        this.strings = strings;
        // errors is final and declared at the end of the class; it is set here, before any request
        // can report to it.
        this.errors = new ResourceActivityNavigator(view, strings.resources);
    }

    public void start() {
        compositeDisposable.add(credentialsUseCase.getAccountConfiguration()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(configuration -> accountConfiguration = configuration,
                        e -> ErrorHandler.handle(e, errors)));
    }

    public void login(String username, String password) {
        view.showProgress();
        compositeDisposable.add(loginUseCase.login(username, password)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(() -> {
                    view.hideProgress();
                    view.navigateToPinEntry(username, password);
                }, e -> {
                    view.hideProgress();
                    // A failed login clears the password field before the error is shown.
                    view.clearPassword();
                    ErrorHandler.handle(e, errors);
                }));
    }

    public void onPinConfirmed() {
        view.navigateToHome();
    }

    /** Without a PIN the login is not kept. */
    public void onPinCancelled() {
        // Runs synchronously on the caller's thread, unlike login.
        loginUseCase.clearSession();
        view.clearPassword();
    }

    public void onHelpClicked() {
        // Until start's request has succeeded the configuration is null and the click is ignored.
        if (accountConfiguration != null) {
            view.openUrl(accountConfiguration.getPasswordUrl());
        }
    }

    public void onMakeAccountClicked() {
        if (accountConfiguration != null) {
            view.openUrl(accountConfiguration.getRegistrationUrl());
        }
    }

    public void onCancelClicked() {
        view.navigateToHome();
    }

    public final ErrorListener errors;
}
