/*
 * Deletes one saved ticket by its id. The single-argument fetchResults hands off to the
 * StatsReporter default mapper, and the overload that takes pagination does the work but ignores
 * the pagination.
 */
package unnamed;

import io.reactivex.Completable;

/** Deletes a saved ticket: its row of the PaymentTicket table goes. */
public class DeleteTicketUseCase implements StatsReporter {
    public final AuthStore database;

    public DeleteTicketUseCase(AuthStore database) {
        this.database = database;
    }

    @Override
    public Completable fetchResults(DeleteTicketRequest params) {
        return StatsReporter.RequestMapperDefaults.mapRequest(this, params);
    }

    @Override
    public Completable fetchResults(DeleteTicketRequest params, Pagination pagination) {
        // fromAction defers the delete, so nothing is removed until the Completable is subscribed.
        return Completable.fromAction(() -> database.getTicketViewModel().delete(params.ticket.getId()));
    }
}
