package unnamed;

/** The payment confirmation screen: PIN or fingerprint, then the stored credentials go back. */
public interface ConfirmPaymentView extends BaseView {
    /**
     * Receives the stored encrypted PIN, which the fingerprint then decrypts.
     */
    void showFingerprintDialog(String encryptedPin);

    void openLogin();

    void openAuthDataScreen();

    /**
     * Called only after the PIN matched the stored one.
     */
    void returnCredentials(String email, String password, String pin);

    void bindLogoutButton();

    void showPinTitle();

    void showLoginTitle();

    /** The PIN was wrong. */
    void showError();

    void showMessage();
}
