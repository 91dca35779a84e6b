/*
 * Dagger Android subcomponent that injects the members of a TabbedToolbarFragment, created through
 * its nested injector factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface TabbedToolbarFragmentSubcomponent extends AndroidInjector<TabbedToolbarFragment> {
    interface Factory extends AndroidInjector.Factory<TabbedToolbarFragment> {
    }
}
