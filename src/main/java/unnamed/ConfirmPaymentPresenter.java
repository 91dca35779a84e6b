package unnamed;

import co.infinum.goldfinger.Goldfinger;

/**
 * Confirms a payment with the user's PIN (typed, or decrypted by the fingerprint): a wrong PIN is
 * refused; the right one returns the stored credentials, or asks for them when none are kept.
 */
public class ConfirmPaymentPresenter extends BasePresenter {

    public final ConfirmPaymentView view;
    public final ReceiptStore receiptStore;
    public final Goldfinger goldfinger;

    public ConfirmPaymentPresenter(ConfirmPaymentView view, ReceiptStore receiptStore, Goldfinger goldfinger) {
        this.view = view;
        this.receiptStore = receiptStore;
        this.goldfinger = goldfinger;
    }

    public void onViewCreated() {
        if (hasCredentials()) {
            view.showPinTitle();
        } else {
            view.showLoginTitle();
        }
        view.bindLogoutButton();
        onFingerprintPressed();
    }

    /** The fingerprint is offered when the PIN was stored with it. */
    public void onFingerprintPressed() {
        String encryptedPin = receiptStore.getEncryptedPin();
        if (encryptedPin != null && goldfinger.hasEnrolledFingerprint()) {
            view.showFingerprintDialog(encryptedPin);
        }
    }

    public void submitPin(String pin) {
        view.showProgress();
        if (!receiptStore.isPin(pin)) {
            view.hideProgress();
            view.showError();
            return;
        }
        view.hideProgress();
        if (hasCredentials()) {
            view.returnCredentials(receiptStore.getUsername(), receiptStore.getPassword(), pin);
        } else {
            view.openAuthDataScreen();
        }
    }

    /** Signing out forgets the session and the kept credentials, then login opens. */
    public void onLogoutPressed() {
        receiptStore.setLoggedIn(false);
        receiptStore.setAccessToken(null);
        receiptStore.setCredentials(null, null);
        view.openLogin();
    }

    private boolean hasCredentials() {
        return receiptStore.getUsername() != null && receiptStore.getPassword() != null;
    }
}
