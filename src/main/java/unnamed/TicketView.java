/*
 * View callbacks for a ticket screen: loading, content, empty and error states, draws for a game
 * and selection, ticket and winning-ticket details, and a message flagged as a success or not.
 */
package unnamed;

import co.taltevio.mloterija.data.models.ticket.GameTicket;

public interface TicketView extends PresenterFactory {

  void showDraws(LotteryGame game, Selection selection);

  void showLoading();

  void hideLoading();

  void showContent();

    void showTicketDetails(GameTicket gameTicket);

    void showWinningTicket(GameTicket gameTicket);
    void hideWinningTicket();

    void showProgress();

    void showEmpty();

    void showError();

    void hideError();

    void showMessage(String message, boolean success);
}
