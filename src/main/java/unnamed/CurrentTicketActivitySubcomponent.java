/*
 * Dagger Android injector for CurrentTicketActivity, whose Factory creates an injector for a given
 * activity instance.
 */
package unnamed;

import co.taltevio.mloterija.ui.generator.CurrentTicketActivity;

import dagger.android.AndroidInjector;

public interface CurrentTicketActivitySubcomponent extends AndroidInjector<CurrentTicketActivity> {
    interface Factory extends AndroidInjector.Factory<CurrentTicketActivity> {
    }
}
