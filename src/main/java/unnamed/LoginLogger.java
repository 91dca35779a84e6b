/*
 * Maps between the generator's Selection and Eurojackpot payment fields in both directions,
 * carrying over the main numbers, the additional numbers and the quick-fill flag.
 */
package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicketDetails;

import java.util.ArrayList;
import java.util.List;

/** Turns Eurojackpot ticket fields into combinations and back. */
public class LoginLogger {

    public EurojackpotPaymentField convert(Selection combination) {
        return new EurojackpotPaymentField(combination.getNumbers(), combination.getAdditionalNumbers(), combination.random);
    }

    public List<Selection> toCombinations(PaymentTicketDetails details) {
        List<Selection> combinations = new ArrayList<>();
        // The details must be EurojackpotPaymentTicketDetails or the cast throws; one Selection is
        // made per field, in the fields' order.
        for (EurojackpotPaymentField field : ((EurojackpotPaymentTicketDetails) details).getFields()) {
            combinations.add(new Selection(field.getMainNumbers(), field.getAdditionalNumbers(), field.isQuickFill()));
        }
        return combinations;
    }
}
