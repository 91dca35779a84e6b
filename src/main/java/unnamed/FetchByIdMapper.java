/*
 * Turns one row of the fetch-by-id SELECT into a caller-chosen value. It reads columns 0 to 9,
 * decodes game, both timestamps and status through the column adapters of the database held by
 * TicketQueries, and passes the ten values to the Function10 mapper, whose result becomes the
 * row's result. TicketQueries creates one per fetchById call, with CreateRecordFunction.INSTANCE
 * as the default mapper.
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

public final class FetchByIdMapper extends Lambda implements Function1 {
  /**
   * Receives the decoded values in column order: id, eTicket, game, createdAt, purchaseDate,
   * price, status, ticketDetails, draws, ticketNumber.
   */
  public final Function10 mapper;
  /**
   * Used only to reach the database and its adapters.
   */
  public final TicketQueries queries;

  public FetchByIdMapper(Function10 mapper, TicketQueries queries) {
    super(1);
    this.mapper = mapper;
    this.queries = queries;
  }

  public final Object invoke(SqlCursor cursor) {
    Intrinsics.checkNotNullParameter(cursor, "cursor");
    Function10 function = mapper;
    // Indices must match the column order of the SELECT * result; each checkNotNull throws if its
    // column is NULL, so a row with any NULL never reaches the mapper.
    String id = cursor.getString(0);
    Intrinsics.checkNotNull(id);
    Long eTicketValue = cursor.getLong(1);
    Intrinsics.checkNotNull(eTicketValue);
    // The flag is stored as an integer: exactly 1 means true, any other value, e.g. 0 or 2, means
    // false. InsertBinder writes 1 or 0.
    Boolean eTicket = eTicketValue.longValue() == 1L;
    // Adapters are looked up again for every row through the database; decode turns the stored
    // text back into the typed value.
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
    // Read as a double and boxed, because the Function10 call takes objects.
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
   * Untyped Function1 entry point used by the query; the cast throws ClassCastException for
   * anything but a cursor.
   */
  @Override
  public Object invoke(Object object) {
    return invoke((SqlCursor) object);
  }
}
