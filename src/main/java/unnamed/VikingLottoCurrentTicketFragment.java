package unnamed;

import android.os.Bundle;

import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoPaymentTicket;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/** The Viking Lotto ticket being edited; it also knows whether it was opened from the bought tickets. */
public class VikingLottoCurrentTicketFragment extends CurrentTicketFragment {

    public static VikingLottoCurrentTicketFragment newInstance(PaymentTicket ticket, boolean isOpenedFromBoughtTickets) {
        VikingLottoCurrentTicketFragment fragment = withArguments(new VikingLottoCurrentTicketFragment(), ticket);
        Bundle args = fragment.requireArguments();
        args.putBoolean("isOpenedFromBoughtTickets", isOpenedFromBoughtTickets);
        return fragment;
    }

    @Override
    public List<ZonedDateTime> drawDates(TicketPrices prices) {
        return datesOf(prices.getPricesVikingLotto());
    }

    @Override
    public PaymentTicket withRounds(int rounds) {
        VikingLottoPaymentTicket edited = (VikingLottoPaymentTicket) ticket.copy();
        edited.setDetails(edited.getDetails().withNumberOfRounds(rounds));
        return edited;
    }

    @Override
    public PaymentTicket withExtraJoker(boolean extra) {
        VikingLottoPaymentTicket edited = (VikingLottoPaymentTicket) ticket.copy();
        edited.setDetails(edited.getDetails().withJokerDrawn(extra));
        return edited;
    }
}
