package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentTicketDetails;

/** Whether a payment ticket plays Joker: its details have a Joker field with jokers in it. */
public final class JokerChecker {

    private JokerChecker() {
    }

    public static boolean hasJoker(PaymentTicket ticket) {
        // A ticket whose details are not Joker details, null details included, never counts as
        // playing Joker.
        if (!(ticket.getDetails() instanceof JokerPaymentTicketDetails)) {
            return false;
        }
        JokerPaymentTicketDetails details = (JokerPaymentTicketDetails) ticket.getDetails();
        // A Joker field that is present but empty counts as no Joker.
        return details.getJokerField() != null && !details.getJokerField().getJokers().isEmpty();
    }
}
