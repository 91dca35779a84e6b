package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

/** What a ticket screen's presenter drives: progress, the ticket, the game and where to go next. */
public interface TicketScreen extends DialogDisplay {
    void hideProgress();

    void startProgress();

    void stopProgress();

    /**
     * This saves the payment ticket for later.
     */
    void saveTicket(PaymentTicket ticket);

    /**
     * The game opens with the type and the ticket's code.
     */
    void openGame(GameTypes.ConfigFactory gameType, String ticketCode);

    void displayTicket(LotteryGame game, Selection selection);

    void openCurrentTicket(PaymentTicket ticket);

    void close();
}
