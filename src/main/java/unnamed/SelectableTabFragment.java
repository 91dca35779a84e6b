package unnamed;

/**
 * A tickets page with a selection mode: the tabbed screen hands it the toolbar's taps and menu
 * actions, and it reports the toolbar state and the selected amount back through Callback.
 */
public interface SelectableTabFragment {

    /** Ends the selection (the toolbar's close). */
    void scrollToTopDelayed();

    void onSaveTickets();

    void onPayTickets();

    /** Pay at a point of sale. */
    void submitAllTickets();

    /** Edit the name of the one selected ticket. */
    void scrollToSelectedTicket();

    /** Keep the name typed for the selected ticket. */
    void showTicketSummary();

    /** Delete the selected tickets, once confirmed. */
    void onDeleteTickets();

    /**
     * Implemented by the tabbed screen; each page reports through it instead of touching the
     * toolbar.
     */
    interface Callback {

        void onToolbarStateChanged(int state);

        void showAmount(double amount);

        /**
         * Lets a page report a failed load to the tabbed screen.
         */
        void showLoadingError();
    }
}
