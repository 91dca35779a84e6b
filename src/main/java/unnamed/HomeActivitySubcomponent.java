/*
 * Dagger Android injector for HomeActivity, built through its nested Factory.
 */
package unnamed;

import co.taltevio.mloterija.ui.home.HomeActivity;

import dagger.android.AndroidInjector;

public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    interface Factory extends AndroidInjector.Factory<HomeActivity> {
    }
}
