package unnamed;

import io.reactivex.Completable;

/**
 * Stores an edited payment ticket: its details and name replace those of the stored row.
 */
public class MenuProvider {
    public final AuthStore database;

    public MenuProvider(AuthStore database) {
        this.database = database;
    }

    public Completable execute(final UpdateTicketRequest request) {
        // Nothing runs until subscribed. The row is found by the previous ticket's id; the updated
        // ticket's id is not used.
        return Completable.fromAction(() -> {
            PaymentTicket2 entity = PaymentTicketEntityMapper.toEntity(request.updated);
            long id = request.previous.getId();
            database.getTicketViewModel().updatePaymentDetails(id, entity.paymentDetails);
            database.getTicketViewModel().updateDescription(id, entity.description);
        });
    }
}
