/*
 * Dagger Android injector for JackpotFragment, created through its nested Factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface JackpotFragmentSubcomponent extends AndroidInjector<JackpotFragment> {
    interface Factory extends AndroidInjector.Factory<JackpotFragment> {
    }
}
