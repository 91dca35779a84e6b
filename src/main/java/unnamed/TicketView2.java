/*
 * Declares a view contract for ticket screens: messages, dialogs, an empty state, a loading flag,
 * enabled and visible flags, and one ticket or a ticket list with archive and connectivity flags.
 */
package unnamed;

import co.taltevio.mloterija.data.models.ticket.GameTicket;

import java.util.List;

public interface TicketView2 extends BaseView {

    void showMessage(String message);

    void showEmptyState();

    void setLoading(boolean isLoading);

    void updateTicket(GameTicket ticket, boolean isInArchive, boolean isConnected);

    void setEnabled(boolean isEnabled);

    void setVisible(boolean isVisible);

    void showDialog(DialogData dialog);

    void showTicket(GameTicket ticket, boolean isInArchive);

    void showTickets(boolean isConnected, List<GameTicket> tickets);
}
