package unnamed;

import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.threebythree.ThreeByThreePaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.threebythree.ThreeByThreePaymentTicketDetails;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/** The 3x3 ticket being edited: its cards, for as many rounds as picked; 3x3 plays no Joker. */
public class ThreeByThreeCurrentTicketFragment extends PricedTicketFragment {

    public static ThreeByThreeCurrentTicketFragment newInstance(PaymentTicket ticket) {
        return withArguments(new ThreeByThreeCurrentTicketFragment(), ticket);
    }

    @Override
    public List<ZonedDateTime> drawDates(TicketPrices prices) {
        // The dates come from the 3x3 price list.
        return datesOf(prices.getPrices3x3());
    }

    /** The details are shared by copies of a 3x3 ticket, so the copy gets details of its own. */
    @Override
    public PaymentTicket withRounds(int rounds) {
        // The details must be 3x3 details, or the cast throws ClassCastException.
        ThreeByThreePaymentTicketDetails details = (ThreeByThreePaymentTicketDetails) ticket.getDetails();
        // Id, game type, creation time and card count carry over. Only the rounds change.
        ThreeByThreePaymentTicket edited = new ThreeByThreePaymentTicket(ticket.getId(), ticket.getGameType(), ticket.getCreatedAt(),
                new ThreeByThreePaymentTicketDetails(details.getNumberOfCards(), rounds));
        // The constructor takes no description, so it is copied here. The edit would lose it
        // otherwise.
        edited.setDescription(ticket.getDescription());
        return edited;
    }
}
