package unnamed;

import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicket;

import java.util.ArrayList;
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

    /** A ticket without a Joker field gets an empty one first, which then takes the fields. */
    @Override
    public PaymentTicket withJokers(List<JokerPaymentField> jokers) {
        EurojackpotPaymentTicket edited = (EurojackpotPaymentTicket) ticket.copy();
        EurojackpotPaymentTicketDetails details = edited.getDetails().getJokerField() == null
                ? edited.getDetails().resetJokerField() : edited.getDetails();
        edited.setDetails(details.withJokerFields(new ArrayList<>(jokers)));
        return edited;
    }
}
