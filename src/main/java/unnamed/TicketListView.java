package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

import java.util.List;

/** What {@link TicketListPresenter} shows of the saved tickets. */
public interface TicketListView extends BaseView {
    void setTickets(List<PaymentTicket> tickets);

    void showTickets(List<PaymentTicket> tickets);

    void setEmptyViewVisible(boolean visible);

    void setTicketCount(int count);

    void setWinningsCalculator(TicketWinningsCalculator calculator);

    void setLotoAvailable(boolean available);

    void setEurojackpotAvailable(boolean available);

    void setVikingLottoAvailable(boolean available);

    void setThreeByThreeAvailable(boolean available);

    void setJokerAvailable(boolean available);

    void setTikiAvailable(boolean available);

    void onTicketsSaved();

    void onTicketRenamed();

    void showConfirmation();

    void proceedWithTickets();

    void startPayment(List<PaymentTicket> tickets);

    void openPayment(List<PaymentTicket> tickets, String action, String success);

    void showAmountExceeded(Double amount);

    void showLoginPrompt();
}
