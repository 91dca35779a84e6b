package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

/** A stored payment ticket to delete. */
public final class DeleteTicketRequest {
    /**
     * Only its id is read when deleting.
     */
    public final PaymentTicket ticket;

    public DeleteTicketRequest(PaymentTicket ticket) {
        this.ticket = ticket;
    }
}
