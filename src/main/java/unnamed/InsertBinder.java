/*
 * Holds one ticket's values and binds them to the ten placeholders of the INSERT statement that
 * TicketQueries.insert hands to the driver. Game, both timestamps and status are encoded to text
 * through the database's column adapters, and eTicket becomes an integer.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import co.taltevio.mloterija.data.models.ticket.TicketStatus;

import org.threeten.bp.ZonedDateTime;

public final class InsertBinder extends Lambda implements Function1 {
  /**
   * Captured at construction, so binding writes exactly the values passed to insert.
   */
  public final String id;
  public final boolean eTicket;
  /**
   * Used only to reach the database's column adapters at bind time.
   */
  public final TicketQueries queries;
  public final Game game;
  public final ZonedDateTime createdAt;
  public final ZonedDateTime purchaseDate;
  public final double price;
  public final TicketStatus status;
  public final String ticketDetails;
  public final String draws;
  public final String ticketNumber;

  public InsertBinder(String id, boolean eTicket, TicketQueries queries, Game game, ZonedDateTime createdAt, ZonedDateTime purchaseDate, double price, TicketStatus status, String ticketDetails, String draws, String ticketNumber) {
    super(1);
    this.id = id;
    this.eTicket = eTicket;
    this.queries = queries;
    this.game = game;
    this.createdAt = createdAt;
    this.purchaseDate = purchaseDate;
    this.price = price;
    this.status = status;
    this.ticketDetails = ticketDetails;
    this.draws = draws;
    this.ticketNumber = ticketNumber;
  }

  @Override
  public Object invoke(Object object) {
    bind((SqlPreparedStatement) object);
    return Unit.INSTANCE;
  }

  public final void bind(SqlPreparedStatement $this$execute) {
    Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
    // Placeholder n takes the nth column of the INSERT column list, so this order must follow it.
    $this$execute.bindString(1, id);
    // true binds 1 and false binds 0, the form the row mappers test with == 1.
    $this$execute.bindLong(2, (eTicket ? ((long) 1) : ((long) 0)));
    // encode returns the stored form; the cast expects text, matching the adapter's String column
    // type.
    $this$execute.bindString(3, (String) TicketQueries.getDatabase(queries).getDrawGameTicketAdapter().getGameAdapter().encode(game));
    $this$execute.bindString(4, (String) TicketQueries.getDatabase(queries).getDrawGameTicketAdapter().getCreatedAtAdapter().encode(createdAt));
    $this$execute.bindString(5, (String) TicketQueries.getDatabase(queries).getDrawGameTicketAdapter().getPurchaseDateAdapter().encode(purchaseDate));
    $this$execute.bindDouble(6, price);
    $this$execute.bindString(7, (String) TicketQueries.getDatabase(queries).getDrawGameTicketAdapter().getStatusAdapter().encode(status));
    $this$execute.bindString(8, ticketDetails);
    $this$execute.bindString(9, draws);
    $this$execute.bindString(10, ticketNumber);
  }
}
