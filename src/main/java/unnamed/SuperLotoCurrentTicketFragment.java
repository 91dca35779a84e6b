package unnamed;

import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicket;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/** The SuperLoto ticket being edited; it keeps Loto's ticket form and plays no Joker. */
public class SuperLotoCurrentTicketFragment extends CurrentTicketFragment {

    public static SuperLotoCurrentTicketFragment newInstance(PaymentTicket ticket) {
        return withArguments(new SuperLotoCurrentTicketFragment(), ticket);
    }

    @Override
    public List<ZonedDateTime> drawDates(TicketPrices prices) {
        return datesOf(prices.getPricesSuperLoto());
    }

    @Override
    public PaymentTicket withRounds(int rounds) {
        LotoPaymentTicket edited = (LotoPaymentTicket) ticket.copy();
        edited.setDetails(edited.getDetails().withNumberOfRounds(rounds));
        return edited;
    }
}
