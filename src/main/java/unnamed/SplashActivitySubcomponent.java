/*
 * Dagger Android injector for SplashActivity, with the factory that creates it.
 */
package unnamed;

import co.taltevio.mloterija.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    interface Factory extends AndroidInjector.Factory<SplashActivity> {
    }
}
