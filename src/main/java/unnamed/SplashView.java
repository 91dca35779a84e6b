package unnamed;

/** The start screen: opens the screen the stored state leads to. */
public interface SplashView {
    /**
     * Called when the stored state leads straight to the home screen.
     */
    void openHome();

    void openLogin();

    void openTutorial();
}
