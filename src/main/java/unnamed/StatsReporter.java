package unnamed;

import io.reactivex.Completable;

/** Deletes a stored payment ticket (the calculator presenters' delete use case). */
public class StatsReporter {
   public final AuthStore database;

   public StatsReporter(AuthStore database) {
      this.database = database;
   }

   public Completable execute(final DeleteTicketRequest request) {
      return Completable.fromAction(() -> database.getTicketViewModel().delete(request.ticket.getId()));
   }
}
