package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

/** A stored payment ticket and the edited ticket that replaces it. */
public final class UpdateTicketRequest {
    public final PaymentTicket previous;
    public final PaymentTicket updated;

    /**
     * Both references are stored as given; neither ticket is checked or copied.
     */
    public UpdateTicketRequest(PaymentTicket previous, PaymentTicket updated) {
        this.previous = previous;
        this.updated = updated;
    }
}
