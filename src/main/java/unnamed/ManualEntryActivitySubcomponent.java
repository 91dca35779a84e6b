/*
 * Dagger Android subcomponent that performs member injection into ManualEntryActivity; its Factory
 * builds one for a given activity.
 */
package unnamed;

import co.taltevio.mloterija.ui.tickets.scan.manual_entry.ManualEntryActivity;

import dagger.android.AndroidInjector;

public interface ManualEntryActivitySubcomponent extends AndroidInjector<ManualEntryActivity> {
    interface Factory extends AndroidInjector.Factory<ManualEntryActivity> {
    }
}
