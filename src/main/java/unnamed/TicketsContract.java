package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

import java.util.List;

/** What TicketsPresenter asks of the saved payment tickets' screen (TicketsFragment). */
public interface TicketsContract {
    void updateTickets(List<PaymentTicket> tickets);

    void setEmptyViewVisible(boolean isVisible);

    void showInsufficientBalance(double amount);

    void openConfirmPaymentForResult();

    void openPaymentWebView(List<PaymentTicket> tickets, String email, String password);

    void openNearestPos(List<PaymentTicket> tickets);
}
