/*
 * Reads every row of the PaymentTicket table back as payment tickets and writes ticket names into
 * their rows. Both the read and the write are wrapped in deferred Rx sources, so nothing touches
 * the database until a caller subscribes, on whatever scheduler it subscribes on.
 */
package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The saved payment tickets of the PaymentTicket table: read back as tickets, their names stored. */
public class SavedTicketsStore implements PaymentTicketsUseCase, SaveTicketsUseCase {
    public final AuthStore database;

    public SavedTicketsStore(AuthStore database) {
        this.database = database;
    }

    @Override
    public Single<List<PaymentTicket>> fetchResults(Unit params) {
        // fromCallable defers the table read to subscription time, so each subscription reads the
        // table again.
        return Single.fromCallable(() -> {
            List<PaymentTicket> tickets = new ArrayList<>();
            for (PaymentTicket2 row : database.getTicketViewModel().selectAll()) {
                tickets.add(PaymentTicketEntityMapper.toTicket(row));
            }
            return tickets;
        });
    }

    @Override
    public Single<List<PaymentTicket>> fetchResults(Unit params, Pagination pagination) {
        // The pagination is ignored: every page returns the whole table.
        return fetchResults(params);
    }

    /** Each ticket's name (its description) is stored in its row. */
    @Override
    public Completable execute(SaveTicketsRequest request) {
        return Completable.fromAction(() -> {
            for (PaymentTicket ticket : request.tickets) {
                // Only the description is written, keyed by the ticket's id; any other change to
                // the ticket is not stored here.
                database.getTicketViewModel().updateDescription(ticket.getId(), ticket.getDescription());
            }
        });
    }
}
