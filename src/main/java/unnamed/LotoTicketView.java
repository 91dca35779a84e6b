package unnamed;

/** The Loto payment ticket screen, which also shows a ticket that has been paid. */
public interface LotoTicketView extends PaymentTicketView {
    /**
     * Shows the ticket as already paid.
     */
    void showPaidState();
}
