/*
 * Callbacks a presenter uses to drive the payment ticket screen: loading state, the ticket and its
 * picks, prices and winnings, the next draw, and leaving the screen.
 * PaymentTicketPresenter.generateCombination calls showMaxPicksReached when a new pick would
 * exceed the game's limit, and calls showTicket after it places a generated pick.
 */
package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

import java.util.List;

/** The payment ticket screen as its presenter drives it: picks, prices, winnings, next draw. */
public interface PaymentTicketView extends BaseView {
    void showLoading();

    void hideLoading();

    void showTicket(PaymentTicket ticket);

    void openTicket(PaymentTicket ticket);

    void showPicks(List<? extends Selection> picks);

    void showPick(Selection pick);

    void setAddPickEnabled(boolean enabled);

    void showMaxPicksReached();

    void confirmLastPickRemoval(Selection pick);

    void showNextDraw(String drawTime, String amount, String title);

    void showPrices();

    void hidePricesLoading();

    void setCalculator(TicketWinningsCalculator calculator);

    /**
     * winnings is the already computed amount; the view only shows it.
     */
    void showWinnings(double winnings);

    void showCalculatorUnavailable();

    void showCalculationError();

    void onTicketUpdated();

    void onTicketDeleted();

    void finishReadOnly();

    void finishEditing();

    void showGameInfo(GameTypes.ConfigFactory game);
}
