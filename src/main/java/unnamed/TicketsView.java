package unnamed;

import java.util.List;

/**
 * View that shows the ticket list and a loading state.
 */
public interface TicketsView extends ResourceSource {

    void showTickets(List<TicketItem> item);

    void setLoading(boolean loading);
}
