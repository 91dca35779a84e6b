/*
 * Dagger Android injector for LoginActivity, together with the factory that creates the injector.
 */
package unnamed;

import co.taltevio.mloterija.ui.login.LoginActivity;

import dagger.android.AndroidInjector;

public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    interface Factory extends AndroidInjector.Factory<LoginActivity> {
    }
}
