package unnamed;

import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicket;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/** The Eurojackpot ticket being edited. */
public class EuroJackpotCurrentTicketFragment extends CurrentTicketFragment {

    public static EuroJackpotCurrentTicketFragment newInstance(PaymentTicket ticket) {
        return withArguments(new EuroJackpotCurrentTicketFragment(), ticket);
    }

    @Override
    public List<ZonedDateTime> drawDates(TicketPrices prices) {
        return datesOf(prices.getPricesEurojackpot());
    }

    @Override
    public PaymentTicket withRounds(int rounds) {
        EurojackpotPaymentTicket edited = (EurojackpotPaymentTicket) ticket.copy();
        edited.setDetails(edited.getDetails().withNumberOfRounds(rounds));
        return edited;
    }

    @Override
    public PaymentTicket withExtraJoker(boolean extra) {
        EurojackpotPaymentTicket edited = (EurojackpotPaymentTicket) ticket.copy();
        edited.setDetails(edited.getDetails().withJokerEnabled(extra));
        return edited;
    }
}
