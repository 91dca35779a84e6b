package unnamed;

/**
 * The screens' error listener (AppModule.provideErrorListener hands one out).
 */
public interface ActivityNavigator {
    /**
     * Receives a screen's error text. How it is recorded is up to the implementation.
     */
    void logError(String error);
}
