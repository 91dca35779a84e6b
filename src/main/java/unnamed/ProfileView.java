/*
 * Converts a ticket's Tiki-Taka fields to rows and back: toRows builds one row per field of a
 * ticket's details, and toField builds a single field from an edited row.
 */
package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.tikitaka.TikiTakaField;
import co.taltevio.mloterija.data.models.paymenttickets.tikitaka.TikiTakaPaymentTicketDetails;

import java.util.ArrayList;
import java.util.List;

/** Turns Tiki-Taka ticket fields into rows and back. */
public class ProfileView {

    public TikiTakaField toField(TikiTakaRow row) {
        // The field's constructor takes the multiplicator first and the row's takes the numbers
        // first, so keep each argument order as it is.
        return new TikiTakaField(row.getMultiplicator(), row.getNumbers());
    }

    public List<TikiTakaRow> toRows(PaymentTicketDetails details) {
        List<TikiTakaRow> rows = new ArrayList<>();
        // Details of any other game make this cast throw ClassCastException; a ticket with no
        // fields gives an empty list.
        for (TikiTakaField field : ((TikiTakaPaymentTicketDetails) details).getFields()) {
            rows.add(new TikiTakaRow(field.getNumbers(), field.getMultiplicator()));
        }
        return rows;
    }
}
