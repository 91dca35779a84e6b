package unnamed;

import co.taltevio.mloterija.data.models.ticket.GameTicket;

import io.reactivex.Single;

/** Loads a ticket again from the backend, with its details. */
public class TicketLoader {
    public final ApiService apiService;

    public TicketLoader(ApiService apiService) {
        this.apiService = apiService;
    }

    public Single<GameTicket> loadTicket(GameTicket ticket) {
        // Only the id is taken from the given ticket. The result is a newly parsed ticket, not the
        // one passed in.
        return apiService.downloadTicket(ticket.getId(), true).map(TicketMapper::parseTicket);
    }
}
