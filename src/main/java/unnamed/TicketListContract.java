/*
 * Declares the saved tickets' page actions: saving, renaming, validating, deleting and submitting
 * lists of payment tickets, loading, refreshing and showing them, and tracking when the page is
 * opened or returned to. It extends PresenterFactory, so an implementer has to satisfy that type
 * as well.
 */
package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

import java.util.List;

/** What the saved tickets' page (TicketsFragment) asks of {@link TicketListPresenter}. */
public interface TicketListContract extends PresenterFactory {
    void saveTickets(List<PaymentTicket> tickets);

    void renameTicket(PaymentTicket ticket, String name);

    void validateTickets(List<PaymentTicket> tickets);

    void handlePaymentCheck(List<PaymentTicket> tickets, String action, String success);

    void trackSavedTicketsReturn();

    void loadTickets();

    void onTicketsUpdated(List<PaymentTicket> tickets);

    void onSavedTicketsOpened();

    void refresh();

    void displayTickets(List<PaymentTicket> tickets);

    void deleteTickets(List<PaymentTicket> tickets);

    void submitTickets(List<PaymentTicket> tickets);
}
