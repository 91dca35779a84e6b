package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

import com.squareup.moshi.Moshi;

import org.threeten.bp.ZonedDateTime;

/** Turns a payment ticket into its PaymentTicket row; the details are kept as JSON. */
public final class PaymentTicketEntityMapper {
    public static final Moshi MOSHI = new Moshi.Builder().build();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static PaymentTicket2 toEntity(PaymentTicket ticket) {
        final String details = MOSHI.adapter((Class) ticket.getDetails().getClass()).toJson(ticket.getDetails());
        final ZonedDateTime createdAt = ticket.getCreatedAt() != null ? ticket.getCreatedAt() : ZonedDateTime.now();
        return new PaymentTicket2(ticket.getId() != null ? ticket.getId() : 0L, ticket.getGameType(), createdAt, details, ticket.getDescription());
    }
}
