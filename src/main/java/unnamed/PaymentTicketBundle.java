/*
 * Holds the payment tickets given as varargs.
 */
package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

public class PaymentTicketBundle
{
    public final PaymentTicket[] tickets;

    public PaymentTicketBundle(PaymentTicket... tickets)
    {
        // The array is stored as given: if a caller passes an existing array, both sides share it.
        this.tickets = tickets;
    }

    public PaymentTicket[] getTickets()
    {
        return tickets;
    }
}
