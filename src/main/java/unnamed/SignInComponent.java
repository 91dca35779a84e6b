/*
 * Dagger Android injector for LocationsMapFragment, with its factory type.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface SignInComponent extends AndroidInjector<LocationsMapFragment> {
    interface Factory extends AndroidInjector.Factory<LocationsMapFragment> {
    }
}
