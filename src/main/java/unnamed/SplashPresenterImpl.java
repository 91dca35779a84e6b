/*
 * Chooses the splash screen's next screen from two stored flags, read in a fixed order, and calls
 * exactly one SplashView method.
 */
package unnamed;

/**
 * Routes the start screen: the tutorial until it has been shown, then home when logged in,
 * else login.
 */
public final class SplashPresenterImpl implements SplashPresenter {
    public final SplashView view;
    public final ReceiptStore userPreferences;
    public final RemoteConfig remoteConfig;
    public final StringProvider stringProvider;
    public final int appVersionStatus;
    public final StartupUseCase startupSequence;
    /**
     * The tutorial flag is read from this store, while the login flag comes from userPreferences.
     */
    public final ReceiptStore appPreferences;
    public final ErrorHandler errorHandler;

    public SplashPresenterImpl(SplashView view, ReceiptStore userPreferences, RemoteConfig remoteConfig,
                               StringProvider stringProvider, int appVersionStatus, StartupUseCase startupSequence,
                               ReceiptStore appPreferences, ErrorHandler errorHandler) {
        this.view = view;
        this.userPreferences = userPreferences;
        this.remoteConfig = remoteConfig;
        this.stringProvider = stringProvider;
        this.appVersionStatus = appVersionStatus;
        this.startupSequence = startupSequence;
        this.appPreferences = appPreferences;
        this.errorHandler = errorHandler;
    }

    @Override
    public void start() {
        // The tutorial check comes first, so a user who is logged in but has not seen the tutorial
        // is still sent to it. For example, tutorial shown and not logged in leads to openLogin.
        if (!appPreferences.isTutorialShown()) {
            view.openTutorial();
        } else if (userPreferences.isLoggedIn()) {
            view.openHome();
        } else {
            view.openLogin();
        }
    }
}
