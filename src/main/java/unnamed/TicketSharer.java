/*
 * Builds one text from ticket_share_text out of the game's name, the ticket's number, its
 * formatted price and its formatted purchase date, then hands it to the activity's shareText.
 */
package unnamed;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.ticket.GameTicket;
import co.taltevio.mloterija.ui.shared.BaseActivity;

/** Shares a ticket as text: its game, number, price and purchase date. */
public class TicketSharer {
    public final BaseActivity<?> activity;

    public TicketSharer(BaseActivity<?> activity) {
        this.activity = activity;
    }

    public void share(GameTicket ticket) {
        // A ticket with a null ticket number is shared under its id instead.
        String number = ticket.getTicketNumber() != null ? ticket.getTicketNumber() : ticket.getId();
        activity.shareText(activity.getString(R.string.ticket_share_text, ticket.getGame().name, number,
                DistanceFormatter.format(ticket.getPrice()), DistanceFormatter.formatDate(ticket.getPurchaseDate())));
    }
}
