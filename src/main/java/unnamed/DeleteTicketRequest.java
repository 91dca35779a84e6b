package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

/** The payment ticket a {@link StatsReporter} is asked to delete. */
public final class DeleteTicketRequest {
    public final PaymentTicket ticket;

    public DeleteTicketRequest(PaymentTicket ticket) {
        this.ticket = ticket;
    }
}
