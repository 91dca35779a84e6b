/*
 * Turns one row of the selectAll query into a caller-chosen value. It reads columns 0 to 9 in
 * table order, decodes game, both timestamps and status from text with the database's column
 * adapters, and passes the ten values to the Function10 mapper, whose result becomes that row's
 * element. TicketQueries.selectAll creates one per query, defaulting to
 * CreateRecordFunction2.INSTANCE, which yields TicketDto.
 */
package unnamed;

import com.squareup.sqldelight.ColumnAdapter;
import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import co.taltevio.mloterija.data.models.ticket.TicketStatus;

import org.threeten.bp.ZonedDateTime;

public final class SelectAllMapper extends Lambda implements Function1 {
  /**
   * Called with the values in column order; its return value is what the query yields for the row.
   */
  public final Function10 mapper;
  /**
   * Gives access to the database, whose ticket adapter supplies the column adapters.
   */
  public final TicketQueries queries;

  public SelectAllMapper(Function10 mapper, TicketQueries queries) {
    super(1);
    this.mapper = mapper;
    this.queries = queries;
  }

  public final Object invoke(SqlCursor cursor) {
    Intrinsics.checkNotNullParameter(cursor, "cursor");
    Function10 function = mapper;
    // Column indices are 0-based and follow SELECT * order; checkNotNull throws on a NULL column,
    // so no null value reaches the mapper.
    String id = cursor.getString(0);
    Intrinsics.checkNotNull(id);
    Long eTicketValue = cursor.getLong(1);
    Intrinsics.checkNotNull(eTicketValue);
    // Only a stored 1 reads as true; 0, or any other number such as 2, reads as false.
    Boolean eTicket = eTicketValue.longValue() == 1L;
    // Each decode converts the stored string back through the same adapter InsertBinder used to
    // encode it.
    ColumnAdapter<Game, String> gameAdapter = TicketQueries.getDatabase(queries).getDrawGameTicketAdapter().getGameAdapter();
    String gameValue = cursor.getString(2);
    Intrinsics.checkNotNull(gameValue);
    Object game = gameAdapter.decode(gameValue);
    ColumnAdapter<ZonedDateTime, String> createdAtAdapter = TicketQueries.getDatabase(queries).getDrawGameTicketAdapter().getCreatedAtAdapter();
    String createdAtValue = cursor.getString(3);
    Intrinsics.checkNotNull(createdAtValue);
    Object createdAt = createdAtAdapter.decode(createdAtValue);
    ColumnAdapter<ZonedDateTime, String> purchaseDateAdapter = TicketQueries.getDatabase(queries).getDrawGameTicketAdapter().getPurchaseDateAdapter();
    String purchaseDateValue = cursor.getString(4);
    Intrinsics.checkNotNull(purchaseDateValue);
    Object purchaseDate = purchaseDateAdapter.decode(purchaseDateValue);
    // Primitive read boxed into a Double for the untyped mapper call.
    Double price = cursor.getDouble(5);
    Intrinsics.checkNotNull(price);
    ColumnAdapter<TicketStatus, String> statusAdapter = TicketQueries.getDatabase(queries).getDrawGameTicketAdapter().getStatusAdapter();
    String statusValue = cursor.getString(6);
    Intrinsics.checkNotNull(statusValue);
    Object status = statusAdapter.decode(statusValue);
    String ticketDetails = cursor.getString(7);
    Intrinsics.checkNotNull(ticketDetails);
    String draws = cursor.getString(8);
    Intrinsics.checkNotNull(draws);
    String ticketNumber = cursor.getString(9);
    Intrinsics.checkNotNull(ticketNumber);
    return function.invoke(id, eTicket, game, createdAt, purchaseDate, price, status, ticketDetails, draws, ticketNumber);
  }

  /**
   * The query calls this untyped form; a non-cursor argument fails the cast.
   */
  @Override
  public Object invoke(Object object) {
    return invoke((SqlCursor) object);
  }
}
