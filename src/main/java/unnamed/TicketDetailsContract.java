/*
 * Calls the ticket details screen makes on its presenter: showing a ticket, the toolbar and button
 * actions, and building a payment ticket from a game ticket.
 */
package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.ticket.GameTicket;

/** What the ticket details screen asks of its presenter. */
public interface TicketDetailsContract {
    void display(GameTicket ticket, boolean isMultiTicket, boolean isLastTicket);

    void refresh();

    void onRebuy();

    void onSave();

    void onDelete();

    void onShare();

    void onLotoNormal();

    void onLotoPlus();

    PaymentTicket getPaymentTicket(GameTicket ticket);
}
