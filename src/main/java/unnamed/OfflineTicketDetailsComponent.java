package unnamed;

import co.taltevio.mloterija.ui.tickets.offline_details.OfflineTicketDetailsActivity;

/**
 * Adds nothing to ActivityComponent beyond fixing the activity type.
 */
public interface OfflineTicketDetailsComponent extends ActivityComponent<OfflineTicketDetailsActivity> {

    interface Builder extends ActivityComponent.Builder<OfflineTicketDetailsActivity> {
    }
}
