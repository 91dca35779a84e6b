/*
 * Dagger Android subcomponent that injects LocationsFragment; it is built through its nested
 * Factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface LocationsComponent extends AndroidInjector<LocationsFragment> {
    interface Factory extends AndroidInjector.Factory<LocationsFragment> {
    }
}
