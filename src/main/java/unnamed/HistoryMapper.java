/*
 * Converts between Viking Lotto payment fields and Selection picks in both directions, carrying
 * the main numbers, the additional numbers and the quick-fill flag across.
 */
package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoField;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoPaymentTicketDetails;

import java.util.ArrayList;
import java.util.List;

/** Turns Viking Lotto ticket fields into picks and back. */
public class HistoryMapper {

    /**
     * The pick's random flag becomes the field's quick-fill flag, which toPicks reads back.
     */
    public VikingLottoField toField(Selection pick) {
        return new VikingLottoField(pick.getNumbers(), pick.getAdditionalNumbers(), pick.random);
    }

    /**
     * details must be VikingLottoPaymentTicketDetails, or the cast throws ClassCastException. The
     * result has one pick per field, in field order.
     */
    public List<Selection> toPicks(PaymentTicketDetails details) {
        List<Selection> picks = new ArrayList<>();
        for (VikingLottoField field : ((VikingLottoPaymentTicketDetails) details).getFields()) {
            picks.add(new Selection(field.getMainNumbers(), field.getAdditionalNumbers(), field.isQuickFill()));
        }
        return picks;
    }
}
