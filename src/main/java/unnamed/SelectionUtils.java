package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

import java.util.Collection;

/** Whether the selected payment tickets can go on together: none repeats another's numbers. */
public final class SelectionUtils {

    /**
     * True only when TicketDuplicateChecker finds no duplicate fields in any ticket.
     */
    public static boolean isSelectionValid(Collection<PaymentTicket> tickets) {
        return !TicketDuplicateChecker.hasDuplicateFieldsInAnyTicket(tickets);
    }
}
