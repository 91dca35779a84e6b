/*
 * Dagger Android injector for OfflineTicketDetailsActivity, with a nested factory interface that
 * creates it.
 */
package unnamed;

import dagger.android.AndroidInjector;

import co.taltevio.mloterija.ui.tickets.offline_details.OfflineTicketDetailsActivity;

public interface OfflineTicketDetailsComponent extends AndroidInjector<OfflineTicketDetailsActivity> {

    interface Builder extends AndroidInjector.Factory<OfflineTicketDetailsActivity> {
    }
}
