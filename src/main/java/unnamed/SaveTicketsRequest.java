package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

/** The payment tickets a {@link SaveTicketsUseCase} stores. */
public final class SaveTicketsRequest {
    /**
     * The array is kept as given, not copied; later changes to it show here.
     */
    public final PaymentTicket[] tickets;

    public SaveTicketsRequest(PaymentTicket[] tickets) {
        this.tickets = tickets;
    }
}
