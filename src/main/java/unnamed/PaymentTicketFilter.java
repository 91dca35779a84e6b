package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

/** Payment tickets that are not kept: those without details. */
public final class PaymentTicketFilter {
    /**
     * True when the ticket has no details. toEntity can't map such a ticket.
     */
    public static boolean shouldSkip(PaymentTicket ticket) {
        return ticket.getDetails() == null;
    }
}
