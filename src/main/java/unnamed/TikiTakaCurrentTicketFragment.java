package unnamed;

import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.tikitaka.TikiTakaPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.tikitaka.TikiTakaPaymentTicketDetails;
import co.taltevio.mloterija.data.models.ticket.futuredraws.tikitaka.FutureTikiTakaDrawsResponse;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

/** The TikiTaka ticket being edited; its draws come from TikiTaka's own future draws. */
public class TikiTakaCurrentTicketFragment extends CurrentTicketFragment {

    public static TikiTakaCurrentTicketFragment newInstance(PaymentTicket ticket) {
        return withArguments(new TikiTakaCurrentTicketFragment(), ticket);
    }

    @Override
    public List<ZonedDateTime> drawDates(TicketPrices prices) {
        List<ZonedDateTime> dates = new ArrayList<>();
        if (prices.getPricesTikitakaList() != null) {
            for (FutureTikiTakaDrawsResponse draw : prices.getPricesTikitakaList()) {
                if (draw.getExpectedDrawingDate() != null) {
                    dates.add(draw.getExpectedDrawingDate());
                }
            }
        }
        return dates;
    }

    /** The details are shared by copies of a TikiTaka ticket, so the copy gets details of its own. */
    @Override
    public PaymentTicket withRounds(int rounds) {
        TikiTakaPaymentTicketDetails details = (TikiTakaPaymentTicketDetails) ticket.getDetails();
        TikiTakaPaymentTicket edited = new TikiTakaPaymentTicket(ticket.getId(), ticket.getGameType(), ticket.getCreatedAt(),
                new TikiTakaPaymentTicketDetails(rounds, new ArrayList<>(details.getFields())));
        edited.setDescription(ticket.getDescription());
        return edited;
    }
}
