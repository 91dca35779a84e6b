/*
 * Dagger Android subcomponent that injects a TicketDetailsActivity's members, created through the
 * nested injector factory.
 */
package unnamed;

import co.taltevio.mloterija.ui.tickets.details.TicketDetailsActivity;

import dagger.android.AndroidInjector;

public interface TicketDetailsActivitySubcomponent extends AndroidInjector<TicketDetailsActivity> {
    interface Factory extends AndroidInjector.Factory<TicketDetailsActivity> {
    }
}
