/*
 * Builds a TicketDto from the ten column values of one ticket row. TicketQueries.fetchById(id)
 * passes the shared INSTANCE to FetchByIdMapper, which decodes a cursor row and calls the untyped
 * invoke with the values in column order.
 */
package unnamed;

import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import co.taltevio.mloterija.data.models.ticket.TicketStatus;

import org.threeten.bp.ZonedDateTime;

public final class CreateRecordFunction extends Lambda implements Function10 {
  public static final CreateRecordFunction INSTANCE = new CreateRecordFunction();

  public CreateRecordFunction() {
    super(10);
  }

  @Override
  public Object invoke(Object object, Object object2, Object object3, Object object4, Object object5,
      Object object6, Object object7, Object object8, Object object9, Object object10) {
    // Casts each untyped argument by position. The Boolean is unboxed, so a null eTicket throws
    // here, and price accepts any Number, e.g. a Double 2.5 becomes the double 2.5.
    return create((String)object, (Boolean)object2, (Game)object3, (ZonedDateTime)object4, (ZonedDateTime)object5, ((Number)object6).doubleValue(), (TicketStatus)object7, (String)object8, (String)object9, (String)object10);
  }

  public final TicketDto create(String id, boolean eTicket, Game game, ZonedDateTime createdAt,
      ZonedDateTime purchaseDate, double price, TicketStatus status, String ticketDetails,
      String draws, String ticketNumber) {
    // The null checks reject missing required values before the DTO is built; eTicket and price
    // are primitives and need none. The label here reads id_, unlike the otherwise identical
    // selectAll factory.
    Intrinsics.checkNotNullParameter(id, "id_");
    Intrinsics.checkNotNullParameter(game, "game");
    Intrinsics.checkNotNullParameter(createdAt, "createdAt");
    Intrinsics.checkNotNullParameter(purchaseDate, "purchaseDate");
    Intrinsics.checkNotNullParameter(status, "status");
    Intrinsics.checkNotNullParameter(ticketDetails, "ticketDetails");
    Intrinsics.checkNotNullParameter(draws, "draws");
    Intrinsics.checkNotNullParameter(ticketNumber, "ticketNumber");
    return new TicketDto(id, eTicket, game, createdAt, purchaseDate, price, status, ticketDetails, draws, ticketNumber);
  }
}
