package unnamed;

import java.util.List;

/** The deposit screen: loads the deposit page with the session cookies and shows messages. */
public interface DepositWebView extends BaseView {
    /**
     * sessionCookies are name=value strings, such as the access token's.
     */
    void loadUrlWithCookies(String newUrl, List<String> sessionCookies);

    void showMessage(String message, MessageType messageLevel);
}
