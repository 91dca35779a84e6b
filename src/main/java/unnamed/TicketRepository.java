package unnamed;

import co.taltevio.mloterija.data.models.ticket.GameTicket;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Bought tickets in the DrawGameTicket table: the electronic-ticket sync replaces the electronic
 * ones, paper tickets are added one by one, and the tickets tab reads them all.
 */
public final class TicketRepository {
    public final AuthStore database;

    public TicketRepository(AuthStore database) {
        this.database = database;
    }

    /**
     * The query object is fetched again on every call instead of being kept.
     */
    private DrawGameTicketQueries queries() {
        return database.getPaymentViewModel();
    }

    /** Replaces the stored electronic tickets with the given ones, in one transaction. */
    public void saveAll(final List<? extends GameTicket> tickets) {
        // Deletion and inserts run in one transaction. If an insert throws, the earlier delete is
        // rolled back too.
        queries().transaction(false, transaction -> {
            // Only electronic tickets are deleted, so saved paper tickets survive the sync. An
            // empty list clears every electronic ticket.
            queries().deleteAllETickets();
            for (GameTicket ticket : tickets) {
                insert(TicketMapper.toDto(ticket));
            }
            return Unit.INSTANCE;
        });
    }

    public boolean exists(GameTicket ticket) {
        // The ticket is mapped to a row only to get its id.
        return exists(TicketMapper.toDto(ticket).getTicketId());
    }

    /** Whether a ticket with this id (a paper ticket's code) is stored. */
    public boolean exists(String id) {
        // The count is above 0 for any stored row with this id.
        return queries().contains(id).executeAsOne() > 0;
    }

    public void save(GameTicket ticket) {
        // A paper ticket goes in on its own, with no transaction and no deletion.
        insert(TicketMapper.toDto(ticket));
    }

    public void remove(GameTicket ticket) {
        remove(TicketMapper.toDto(ticket).getTicketId());
    }

    public void remove(String id) {
        queries().deleteById(id);
    }

    /** Every stored ticket, oldest first, in a list the caller may add to. */
    public List<GameTicket> getTickets() {
        final List<GameTicket> tickets = new ArrayList<>();
        for (TicketDto dto : queries().selectAll().executeAsList()) {
            try {
                // One unreadable row fails the whole read rather than being skipped.
                tickets.add(TicketMapper.fromDto(dto));
            } catch (IOException e) {
                throw new IllegalStateException("Stored ticket " + dto.getTicketId() + " could not be read", e);
            }
        }
        return tickets;
    }

    private void insert(TicketDto dto) {
        queries().insert(dto.id, dto.eTicket, dto.game, dto.createdAt, dto.purchaseDate, dto.price,
                dto.status, dto.ticketDetails, dto.draws, dto.ticketNumber);
    }
}
