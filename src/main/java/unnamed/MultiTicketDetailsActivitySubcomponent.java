/*
 * Dagger Android subcomponent that performs member injection into MultiTicketDetailsActivity; its
 * nested Factory creates it for a given activity.
 */
package unnamed;

import co.taltevio.mloterija.ui.tickets.details.MultiTicketDetailsActivity;

import dagger.android.AndroidInjector;

public interface MultiTicketDetailsActivitySubcomponent extends AndroidInjector<MultiTicketDetailsActivity> {
    interface Factory extends AndroidInjector.Factory<MultiTicketDetailsActivity> {
    }
}
