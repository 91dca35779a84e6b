package unnamed;

import co.taltevio.mloterija.data.models.ticket.GameTicket;

/** The paper ticket screen as its presenter sees it. */
public interface OfflineTicketDetailsScreen extends BaseView {
    void close();

    void setSaveButtonEnabled(boolean show);

    void showResultTitle(boolean checked);

    void showDetails(String dataText);

    /**
     * showAsSave offers the save action; ticketExists offers the delete action.
     */
    void showMenuActions(boolean showAsSave, boolean ticketExists);

    void showTicketState(OfflineTicketState state);

    /** Opens the win screen of a won ticket; its result comes back to this screen. */
    void showWonTicket(GameTicket ticket, boolean fromScan);
}
