/*
 * Declares what the settings presenter can ask of its screen: confirmation prompts, the user's
 * loading, shown and empty states, switch and amount display, hiding the auth parts, and opening
 * links, mail, a web view and the deposit dialog.
 */
package unnamed;

/** The settings screen as its presenter drives it. */
public interface SettingsView extends BaseView {

    void requestAuthConfirmation();

    void requestPinForFingerprint();

    void requestCredentialsConfirmation();

    void requestPaymentConfirmation();

    void showUserLoading();

    void hideUserLoading();

    void showUser(UserInfo user);

    void showNoUserState();

    void navigateToLogin();

    void setPrimarySwitchChecked(boolean isChecked);

    void setFingerprintChecked(boolean isEnabled);

    void setNotificationsChecked(boolean isTurnedOn);

    void showAmount(double cappedAmount);

    void hideAmount();

    void hideAuthSection();

    void hideAuthOption();

    void openFirstUrl(String url);

    void openSecondUrl(String url);

    void openThirdUrl(String url);

    void openFourthUrl(String url);

    void openFifthUrl(String url);

    void openWebView(String url);

    void openEmail(String email);

    /**
     * Takes a full URI string, where openEmail takes a bare address.
     */
    void sendEmail(String uri);

    void showNoApplicationMessage();

    void showDepositConfirmationDialog(String firstName, String lastName);
}
