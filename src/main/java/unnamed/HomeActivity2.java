package unnamed;

import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicket;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/** The Loto ticket being edited. */
public class HomeActivity2 extends PricedTicketFragment {

    public static HomeActivity2 newInstance(PaymentTicket ticket) {
        return withArguments(new HomeActivity2(), ticket);
    }

    @Override
    public List<ZonedDateTime> drawDates(TicketPrices prices) {
        return datesOf(prices.getPricesLoto());
    }

    @Override
    public PaymentTicket withRounds(int rounds) {
        LotoPaymentTicket edited = (LotoPaymentTicket) ticket.copy();
        edited.setDetails(edited.getDetails().withNumberOfRounds(rounds));
        return edited;
    }

    @Override
    public PaymentTicket withExtraJoker(boolean extra) {
        LotoPaymentTicket edited = (LotoPaymentTicket) ticket.copy();
        edited.setDetails(edited.getDetails().withExtraJoker(extra));
        return edited;
    }

    @Override
    public PaymentTicket withJokers(List<JokerPaymentField> jokers) {
        LotoPaymentTicket edited = (LotoPaymentTicket) ticket.copy();
        edited.setDetails(edited.getDetails().withJokers(jokers));
        return edited;
    }
}
