/*
 * Converts between PaymentTicket models and PaymentTicket2 rows in both directions. toEntity turns
 * the game-specific details object into a JSON string with one shared Moshi instance. toTicket
 * picks the concrete ticket and details classes from the row's game and parses that JSON back, so
 * each details class must round-trip through Moshi's default adapters.
 */
package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.threebythree.ThreeByThreePaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.threebythree.ThreeByThreePaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.tikitaka.TikiTakaPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.tikitaka.TikiTakaPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoPaymentTicketDetails;

import com.squareup.moshi.Moshi;

import java.io.IOException;

import org.threeten.bp.ZonedDateTime;

/** Turns a payment ticket into its PaymentTicket row; the details are kept as JSON. */
public final class PaymentTicketEntityMapper {
    /**
     * A single Moshi with no custom adapters serves both directions, so the JSON is read back with
     * the same adapters that wrote it.
     */
    public static final Moshi MOSHI = new Moshi.Builder().build();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static PaymentTicket2 toEntity(PaymentTicket ticket) {
        // The adapter is looked up by the runtime class of the details, so the JSON holds that
        // class's fields. A null details object throws here on getClass.
        final String details = MOSHI.adapter((Class) ticket.getDetails().getClass()).toJson(ticket.getDetails());
        final ZonedDateTime createdAt = ticket.getCreatedAt() != null ? ticket.getCreatedAt() : ZonedDateTime.now();
        // A null id is stored as 0L. A missing creation time was replaced with the current moment
        // just above.
        return new PaymentTicket2(ticket.getId() != null ? ticket.getId() : 0L, ticket.getGameType(), createdAt, details, ticket.getDescription());
    }

    /** The row back as the game's payment ticket, its details read from their JSON. */
    public static PaymentTicket toTicket(PaymentTicket2 row) throws IOException {
        final PaymentTicket ticket;
        switch (row.game) {
            case LOTO:
            case SUPER_LOTO:
                // Loto and Super Loto share one ticket class and one details class, and passing
                // row.game keeps the two games apart.
                ticket = new LotoPaymentTicket(row.id, row.game, row.createdAt, MOSHI.adapter(LotoPaymentTicketDetails.class).fromJson(row.paymentDetails));
                break;
            case VIKING_LOTTO:
                ticket = new VikingLottoPaymentTicket(row.id, row.game, row.createdAt, MOSHI.adapter(VikingLottoPaymentTicketDetails.class).fromJson(row.paymentDetails));
                break;
            case EURO_JACKPOT:
                ticket = new EurojackpotPaymentTicket(row.id, row.game, row.createdAt, MOSHI.adapter(EurojackpotPaymentTicketDetails.class).fromJson(row.paymentDetails));
                break;
            case TIKI_TAKA:
                ticket = new TikiTakaPaymentTicket(row.id, row.game, row.createdAt, MOSHI.adapter(TikiTakaPaymentTicketDetails.class).fromJson(row.paymentDetails));
                break;
            case THREE_BY_THREE:
                ticket = new ThreeByThreePaymentTicket(row.id, row.game, row.createdAt, MOSHI.adapter(ThreeByThreePaymentTicketDetails.class).fromJson(row.paymentDetails));
                break;
            // A game outside these cases has no payment ticket class, so the conversion stops with
            // IllegalArgumentException.
            default:
                throw new IllegalArgumentException("No payment ticket for " + row.game);
        }
        // The description is not part of the details JSON, so it is copied back from its own
        // column.
        ticket.setDescription(row.description);
        return ticket;
    }
}
