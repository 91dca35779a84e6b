package unnamed;

import co.taltevio.mloterija.data.models.ticket.GameTicket;

public interface TicketView extends PresenterFactory {

    void showTicketDetails(GameTicket gameTicket);

    void showWinningTicket(GameTicket gameTicket);
    void hideWinningTicket();

    void showProgress();

    void showEmpty();

    void showError();

    void hideError();

    /**
     * The success flag is passed through to the view alongside the message.
     */
    void showMessage(String message, boolean success);
}
