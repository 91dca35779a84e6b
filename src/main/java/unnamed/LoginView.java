package unnamed;

/** The login screen as its presenter drives it. */
public interface LoginView extends BaseView {

    void openUrl(String url);

    void navigateToHome();

    /**
     * LoginPresenter calls this only after the backend accepted the credentials.
     */
    void navigateToPinEntry(String username, String password);

    void clearPassword();
}
