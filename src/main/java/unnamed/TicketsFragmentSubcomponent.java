/*
 * Dagger subcomponent that injects a TicketsFragment; its Factory builds one for each fragment
 * instance.
 */
package unnamed;


import dagger.android.AndroidInjector;

public interface TicketsFragmentSubcomponent extends AndroidInjector<TicketsFragment> {
    interface Factory extends AndroidInjector.Factory<TicketsFragment> {
    }
}
