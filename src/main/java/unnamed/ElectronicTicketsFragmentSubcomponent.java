/*
 * Dagger Android injector for ElectronicTicketsFragment; its Factory builds one injector per
 * fragment instance.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface ElectronicTicketsFragmentSubcomponent extends AndroidInjector<ElectronicTicketsFragment> {
    interface Factory extends AndroidInjector.Factory<ElectronicTicketsFragment> {
    }
}
