package unnamed;

import android.app.Activity;

import co.taltevio.mloterija.data.models.ticket.GameTicket;
import co.taltevio.mloterija.ui.tickets.details.TicketDetailsActivity;

/** Opens the screens a multi ticket leads to: the details of one of its tickets. */
public class Router {
    /**
     * Request code that comes back to the activity's onActivityResult when the details screen
     * closes.
     */
    public static final int REQUEST_TICKET_DETAILS = 987;

    public final Activity activity;

    public Router(Activity activity) {
        this.activity = activity;
    }

    /**
     * Started for a result, so the activity learns when the details screen returns.
     */
    public void openTicket(GameTicket ticket, boolean isPartOfMultiTicket, boolean isFromScan) {
        activity.startActivityForResult(TicketDetailsActivity.createIntent(activity, ticket, isPartOfMultiTicket, isFromScan),
                REQUEST_TICKET_DETAILS);
    }
}
