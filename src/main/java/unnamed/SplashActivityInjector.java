/*
 * Places the given presenter into the splash activity's presenter field.
 */
package unnamed;

import co.taltevio.mloterija.ui.splash.SplashActivity;

public final class SplashActivityInjector {
    public static void injectPresenter(SplashActivity activity, SplashPresenter presenter) {
        activity.presenter = presenter;
    }
}
