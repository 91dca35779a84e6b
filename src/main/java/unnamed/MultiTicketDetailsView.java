/*
 * Lists the display operations the multi-ticket details presenter drives. These cover toolbar item
 * visibility, loading and empty states, the game logo, amounts, status and info texts, the
 * secondary and pay buttons, the sub-ticket rows with a summary, and the payment dialogs.
 */
package unnamed;

import androidx.core.util.Pair;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.ticket.GameTicket;

import java.util.List;

/** What the multi-ticket details presenter shows on its screen. */
public interface MultiTicketDetailsView extends BaseView {
    /**
     * The three flags toggle the share, refresh and help toolbar items independently.
     */
    void applyToolbarState(boolean shareVisibility, boolean refreshVisibility, boolean helpVisibility);

    void showEmptyState();

    void showLoading();

    void onRefreshEnd();

    void hideLoading();

    void showGameLogo(LotteryType gameType);

    /**
     * Both amount setters take a sum and a string. Here the string is named as a label, and in the
     * next method as a currency.
     */
    void setAmount(double sum, String label);

    void setAmountWithLabel(double sum, String currency);

    void showPayDialog(GameTicket gameTicket);

    void showPaymentOptions(PaymentTicket paymentTicket);

    void showInfoText(String presentation);

    void setStatusText(String text);

    void setSecondaryVisible(boolean visible);

    void hideSecondary();

    void setSecondaryEnabled(boolean enabled);

    void setPayVisible(boolean visible);

    void setPayEnabled(boolean isEnabled);

    /**
     * Each row pairs a game ticket with the TicketRowView.Item that displays it.
     */
    void showTickets(List<Pair<GameTicket, TicketRowView.Item>> items);

    void showSummary(String ticketCount, String minAmount, String maxAmount);
}
