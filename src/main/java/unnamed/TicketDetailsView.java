/*
 * The view side of the ticket details screen, driven by its presenter. It covers the loading and
 * empty states, the summary and game logo, and the ticket's number rows in the header, top,
 * middle, bottom, footer, single and extra sections. It also covers the status and the pay and
 * secondary buttons. It answers one query back to the presenter: whether the Loto tab is selected.
 */
package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.ticket.GameTicket;
import co.taltevio.mloterija.data.models.ticket.TicketStatus;

import java.util.List;

/** What the ticket details presenter shows on its screen. */
public interface TicketDetailsView extends BaseView {
    /**
     * Each flag shows or hides one toolbar action: share, refresh or help.
     */
    void applyToolbarState(boolean shareVisibility, boolean refreshVisibility, boolean helpVisibility);

    void showEmptyState();

    void showLoading();

    void onRefreshEnd();

    void hideLoading();

    void showSummary(String status, String amount, String currency);

    void showGameLogo(LotteryType gameType);

    void setAmount(double sum, String label);

    void setAmountWithLabel(double sum, String currency);

    void showPayDialog(GameTicket gameTicket);

    void showPaymentOptions(PaymentTicket paymentTicket);

    boolean isLotoTabSelected();

    void setToolbarTitle(String title);

    void showInfoText(String presentation);

    /**
     * The top, middle and bottom sections each take a pair of lists: the main number rows and a
     * second list of rows shown beside them.
     */
    void showTopRows(List<NumberRow> numberRows, List<NumberRow> infoRows);

    void setStatusText(String text);

    void setSecondaryVisible(boolean visible);

    void hideSecondary();

    void setSecondaryEnabled(boolean enabled);

    /** The secondary button deletes a saved ticket and saves any other; its label says which. */
    void setSecondaryLabel(boolean saved);

    void setPayVisible(boolean visible);

    void showSingleRows(List<NumberRow> ticketLines);

    void showHeaderRows(List<NumberRow> ticketLines);

    void showExtraRows(List<TicketGroup> ticketInfos);

    void showMiddleRows(List<NumberRow> numberRows, List<NumberRow> extraRows);

    void showBottomRows(List<NumberRow> numberRows, List<NumberRow> extraRows);

    void showFooterRows(List<NumberRow> ticketLines);

    void setLotoTabsVisible(boolean visible, boolean isMultiTicket);

    void updateStatus(TicketStatus ticketStatus, boolean isTransient);
}
