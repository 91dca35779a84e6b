package unnamed;

import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicket;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * The SuperLoto ticket being edited; it keeps Loto's ticket form and plays no Joker: SuperLoto is
 * priced without Joker (TicketWinningsCalculator.superLotoWinnings), its prices never bring Joker
 * draws (CurrencyConverter) and its tickets are built with no Joker field (PaymentTicketMapper),
 * so the editor offers no Joker rows, Extra Joker or My Joker.
 */
public class SuperLotoCurrentTicketFragment extends PricedTicketFragment {

    public static SuperLotoCurrentTicketFragment newInstance(PaymentTicket ticket) {
        return withArguments(new SuperLotoCurrentTicketFragment(), ticket);
    }

    @Override
    public List<ZonedDateTime> drawDates(TicketPrices prices) {
        // The dates come from SuperLoto's own price list, not Loto's.
        return datesOf(prices.getPricesSuperLoto());
    }

    @Override
    public boolean playsJoker() {
        return false;
    }

    @Override
    public PaymentTicket withRounds(int rounds) {
        // The ticket must be a LotoPaymentTicket, or the cast throws ClassCastException. The
        // fragment's own ticket keeps its rounds, because only the copy is edited.
        LotoPaymentTicket edited = (LotoPaymentTicket) ticket.copy();
        edited.setDetails(edited.getDetails().withNumberOfRounds(rounds));
        return edited;
    }
}
