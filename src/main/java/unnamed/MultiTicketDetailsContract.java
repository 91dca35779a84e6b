/*
 * Lists the user actions and queries that the multi-ticket details screen hands to its presenter.
 */
package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.ticket.GameTicket;

/** What the multi-ticket details screen asks of its presenter. */
public interface MultiTicketDetailsContract {
    void showTicket(GameTicket ticket, boolean saved);

    void onRebuy();

    void onSave();

    void onRefresh();

    void onDelete();

    /**
     * The only member that returns a value: it gives the PaymentTicket for a given game ticket.
     */
    PaymentTicket getPaymentTicket(GameTicket ticket);

    void onPay();

    void onTicketOpened(GameTicket ticket);
}
