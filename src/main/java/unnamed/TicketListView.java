package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

import java.util.List;

/** The saved payment tickets' page (TicketsFragment) as {@link TicketListPresenter} and its parts see it. */
public interface TicketListView extends BaseView, Refreshable {
    void updateTickets(List<PaymentTicket> tickets);

    void setEmptyViewVisible(boolean isVisible);

    /**
     * The amount is the payment that the balance could not cover.
     */
    void showInsufficientBalance(double amount);

    void openConfirmPaymentForResult();

    /**
     * The credentials are passed in as strings for the web payment.
     */
    void openPaymentWebView(List<PaymentTicket> tickets, String email, String password);

    void openNearestPos(List<PaymentTicket> tickets);

    void updateFilter(TicketWinningsCalculator filter);

    void onTicketsReset();

    /**
     * This is the number of tickets now selected, which may be 0.
     */
    void onItemSelected(int numberOfItems);

    void openSavedTicketsTutorial();

    void showConfirmDialog();

    void showDeleteDialog(List<PaymentTicket> tickets);

    /**
     * The six buttons are enabled one by one. What each does is up to the page's layout.
     */
    void setFirstButtonEnabled(boolean isEnabled);

    void setSecondButtonEnabled(boolean isEnabled);

    void setThirdButtonEnabled(boolean isEnabled);

    void setFourthButtonEnabled(boolean isEnabled);

    void setFifthButtonEnabled(boolean isEnabled);

    void setSixthButtonEnabled(boolean isEnabled);

    /**
     * The listener is called when the message is dismissed.
     */
    void showMessage(String message, OnDismissListener listener);

    void showToast(String message);

    void onScrollAnimationEnd();

    void stopProgress();

    /** Asks before paying tickets that may not be played as they were saved; going on asks for the PIN. */
    void showConfirmation();

    void showLoginPrompt();
}
