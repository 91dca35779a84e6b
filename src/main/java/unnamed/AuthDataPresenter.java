/*
 * Checks the credentials against loginUseCase while the view shows progress. On success they are
 * saved to receiptStore and handed back to the view; on failure ErrorHandler reports to errors.
 */
package unnamed;

import co.taltevio.mloterija.ui.payment.login.ConfirmAuthDataActivity;

/** Checks the re-entered email and password at the backend; accepted ones are kept and returned. */
public class AuthDataPresenter extends BasePresenter {

    public final ConfirmAuthDataActivity view;
    public final LoginUseCase loginUseCase;
    public final ReceiptStore receiptStore;
    public final ErrorListener errors;
    public final SchedulerProvider schedulers;

    public AuthDataPresenter(ConfirmAuthDataActivity view, LoginUseCase loginUseCase, ReceiptStore receiptStore,
            ErrorListener errors, SchedulerProvider schedulers) {
        this.view = view;
        this.loginUseCase = loginUseCase;
        this.receiptStore = receiptStore;
        this.errors = errors;
        this.schedulers = schedulers;
    }

    public void confirm(String email, String password) {
        view.showProgress();
        // Login runs on the io scheduler and its result is delivered on the ui scheduler. The
        // subscription is added to the inherited compositeDisposable so it can be disposed with
        // the presenter.
        compositeDisposable.add(loginUseCase.login(email, password)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(() -> {
                    view.hideProgress();
                    // The credentials are stored only after the backend accepts them, and before
                    // the view receives them.
                    receiptStore.setCredentials(email, password);
                    view.returnCredentials(email, password);
                }, e -> {
                    // Progress is hidden on the failure path as well, so the indicator does not
                    // stay up after an error.
                    view.hideProgress();
                    ErrorHandler.handle(e, errors);
                }));
    }
}
