/*
 * Dagger Android injector for LocationsListFragment, plus the factory that creates it.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface LocationsListFragmentSubcomponent extends AndroidInjector<LocationsListFragment> {
    interface Factory extends AndroidInjector.Factory<LocationsListFragment> {
    }
}
