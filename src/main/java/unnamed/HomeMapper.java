/*
 * Converts between Loto payment fields and Selection combinations in both directions, carrying the
 * numbers and the quick-fill flag across.
 */
package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicketDetails;

import java.util.ArrayList;
import java.util.List;

/** Turns Loto ticket fields into combinations and back. */
public class HomeMapper {

    /**
     * Only the numbers and the random flag go into the field; toSelections reads the flag back as
     * quick-fill.
     */
    public LotoPaymentField toBet(Selection combination) {
        return new LotoPaymentField(combination.getNumbers(), combination.random);
    }

    /**
     * Throws ClassCastException unless details are LotoPaymentTicketDetails. The result has one
     * combination per field, in order.
     */
    public List<Selection> toSelections(PaymentTicketDetails details) {
        List<Selection> combinations = new ArrayList<>();
        for (LotoPaymentField field : ((LotoPaymentTicketDetails) details).getLotoPaymentFields()) {
            combinations.add(new Selection(field.getNumbers(), field.isQuickFill()));
        }
        return combinations;
    }
}
