package unnamed;

/** The deposit screen's presenter: starts the deposit session with the confirmed credentials. */
public interface WebViewHelper {
    void start(String username, String password);
}
