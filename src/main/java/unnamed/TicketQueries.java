/*
 * Runs the SQL for the DrawGameTicket table. selectAll, fetchById and contains return Query
 * objects whose rows are mapped by SelectAllMapper, FetchByIdMapper or CountMapper; each kind of
 * query registers itself in one of three listener lists. insert, deleteById and deleteAllETickets
 * execute a statement through the driver, then call notifyQueries with the union of all three
 * lists, so every live query is told the table changed. The database field supplies the column
 * adapters that encode and decode game, timestamps and status.
 */
package unnamed;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.Intrinsics;

import co.taltevio.mloterija.data.models.ticket.TicketStatus;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public final class TicketQueries extends TransacterImpl implements DrawGameTicketQueries {
  /**
   * Source of the ticket column adapters and of the ticket queries whose listener lists are
   * notified after writes.
   */
  public final AuthStoreImpl database;

  public final SqlDriver driver;

  /**
   * Live selectAll queries; passed to QueryFactory so each created query is listed here.
   */
  public final List<Query<?>> selectAllQueries;

  public final List<Query<?>> fetchByIdQueries;

  public final List<Query<?>> containsQueries;

  public TicketQueries(AuthStoreImpl database, SqlDriver driver) {
    super(driver);
    Intrinsics.checkNotNullParameter(database, "database");
    Intrinsics.checkNotNullParameter(driver, "driver");
    this.database = database;
    this.driver = driver;
    // All three are copy-on-write lists, so queries can be added or removed while a notification
    // walks them.
    this.selectAllQueries = FunctionsJvmKt.copyOnWriteList();
    this.fetchByIdQueries = FunctionsJvmKt.copyOnWriteList();
    this.containsQueries = FunctionsJvmKt.copyOnWriteList();
  }

  @Override
  public Query<TicketDto> selectAll() {
    // The typed default: rows become TicketDto through CreateRecordFunction2.
    return selectAll(CreateRecordFunction2.INSTANCE);
  }

  @Override
  public Query<Long> contains(String id) {
    Intrinsics.checkNotNullParameter(id, "id");
    // Yields the number of rows with this id, so 0 means the ticket is absent.
    return new ContainsQuery<Long>(id, CountMapper.INSTANCE);
  }

  @Override
  public Query<TicketDto> fetchById(String id) {
    Intrinsics.checkNotNullParameter(id, "id");
    // Default mapper producing TicketDto; an unknown id yields a query with no rows.
    return fetchById(id, CreateRecordFunction.INSTANCE);
  }

  @Override
  public void insert(String id, boolean eTicket, Game game, ZonedDateTime createdAt,
      ZonedDateTime purchaseDate, double price, TicketStatus status, String ticketDetails,
      String draws, String ticketNumber) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(game, "game");
    Intrinsics.checkNotNullParameter(createdAt, "createdAt");
    Intrinsics.checkNotNullParameter(purchaseDate, "purchaseDate");
    Intrinsics.checkNotNullParameter(status, "status");
    Intrinsics.checkNotNullParameter(ticketDetails, "ticketDetails");
    Intrinsics.checkNotNullParameter(draws, "draws");
    Intrinsics.checkNotNullParameter(ticketNumber, "ticketNumber");
    // The same integer identifier is passed to execute and notifyQueries. InsertBinder receives
    // this instance so it can reach the adapters when the driver binds the ten values.
    driver.execute(924238053, "INSERT INTO DrawGameTicket(id, eTicket, game, createdAt, purchaseDate, price, status, ticketDetails, draws, ticketNumber) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 10, new InsertBinder(id, eTicket, this, game, createdAt, purchaseDate, price, status, ticketDetails, draws, ticketNumber));
    // Runs after the insert; the lambda builds the affected list only when notifyQueries asks for
    // it.
    notifyQueries(924238053, new Function0<List<? extends Query<?>>>() {
      @Override
      public final List<Query<?>> invoke() {
        // Joins the contains, selectAll and fetchById lists of the database's ticket queries, in
        // that order, since any insert can change all three results.
        return CollectionsKt.plus(CollectionsKt.plus(getDatabase(TicketQueries.this).getTicketQueries().getContainsQueries(), getDatabase(TicketQueries.this).getTicketQueries().getSelectAllQueries()), getDatabase(TicketQueries.this).getTicketQueries().getFetchByIdQueries());
      }
    });
  }

  @Override
  public void deleteById(String id) {
    Intrinsics.checkNotNullParameter(id, "id");
    // One placeholder, filled with the id by DeleteBinder.
    driver.execute(2028947798, "DELETE FROM DrawGameTicket WHERE id = ?", 1, new DeleteBinder(id));
    notifyQueries(2028947798, new Function0<List<? extends Query<?>>>() {
      @Override
      public final List<Query<?>> invoke() {
        return CollectionsKt.plus(CollectionsKt.plus(getDatabase(TicketQueries.this).getTicketQueries().getContainsQueries(), getDatabase(TicketQueries.this).getTicketQueries().getSelectAllQueries()), getDatabase(TicketQueries.this).getTicketQueries().getFetchByIdQueries());
      }
    });
  }

  @Override
  public void deleteAllETickets() {
    // No parameters, so the count is 0 and no binder is passed; removes only rows whose stored
    // flag is exactly 1.
    driver.execute(-1494751360, "DELETE FROM DrawGameTicket WHERE eTicket = 1", 0, null);
    notifyQueries(-1494751360, new Function0<List<? extends Query<?>>>() {
      @Override
      public final List<Query<?>> invoke() {
        return CollectionsKt.plus(CollectionsKt.plus(getDatabase(TicketQueries.this).getTicketQueries().getContainsQueries(), getDatabase(TicketQueries.this).getTicketQueries().getSelectAllQueries()), getDatabase(TicketQueries.this).getTicketQueries().getFetchByIdQueries());
      }
    });
  }

  /**
   * Static accessor used by the mappers and binders that are given this instance.
   */
  public static final AuthStoreImpl getDatabase(TicketQueries queries) {
    return queries.database;
  }

  public static final SqlDriver getDriver(TicketQueries queries) {
    return queries.driver;
  }

  public <T> Query<T> fetchById(String id,
      Function10<? super String, ? super Boolean, ? super Game, ? super ZonedDateTime, ? super ZonedDateTime, ? super Double, ? super TicketStatus, ? super String, ? super String, ? super String, ? extends T> mapper) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(mapper, "mapper");
    // Each call creates a new query and mapper; the query enters fetchByIdQueries through its
    // constructor.
    return new FetchByIdQuery<T>(id, new FetchByIdMapper(mapper, this));
  }

  public final List<Query<?>> getContainsQueries() {
    return containsQueries;
  }

  public final List<Query<?>> getFetchByIdQueries() {
    return fetchByIdQueries;
  }

  public final List<Query<?>> getSelectAllQueries() {
    return selectAllQueries;
  }

  public <T> Query<T> selectAll(Function10<? super String, ? super Boolean, ? super Game, ? super ZonedDateTime, ? super ZonedDateTime, ? super Double, ? super TicketStatus, ? super String, ? super String, ? super String, ? extends T> mapper) {
    Intrinsics.checkNotNullParameter(mapper, "mapper");
    // ORDER BY createdAt sorts on the stored text form, so rows come out chronologically only if
    // the adapter's encoding sorts that way.
    return QueryFactory.createQuery(1639160869, selectAllQueries, driver, "DrawGameTicket.sq", "selectAll", "SELECT * FROM DrawGameTicket ORDER BY createdAt", new SelectAllMapper(mapper, this));
  }

  /**
   * Inner class so execute can use the outer driver and the constructor can register in the outer
   * containsQueries list.
   */
  public final class ContainsQuery<T> extends Query<T> {
    public final String id;

    public ContainsQuery(String id, Function1<? super SqlCursor, ? extends T> mapper) {
      // Passing the list to Query adds this query to the set that inserts and deletes notify.
      super(containsQueries, mapper);
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      this.id = id;
    }

    public final String getId() {
      return id;
    }

    @Override
    public SqlCursor execute() {
      // The id is bound anew on each execution, so a query re-run after a notification still asks
      // about the same id.
      return driver.executeQuery(-182120193, "SELECT COUNT(id) FROM DrawGameTicket WHERE id = ?", 1, new Function1<SqlPreparedStatement, Unit>() {
        @Override
        public Unit invoke(SqlPreparedStatement statement) {
          bind(statement);
          return Unit.INSTANCE;
        }

        public final void bind(SqlPreparedStatement bind) {
          Intrinsics.checkNotNullParameter(bind, "$this$executeQuery");
          // The id fills placeholder 1.
          bind.bindString(1, getId());
        }
      });
    }

    @Override
    public String toString() {
      // Fixed label naming the source file and query.
      return "DrawGameTicket.sq:contains";
    }
  }

  public final class FetchByIdQuery<T> extends Query<T> {
    public final String id;

    public FetchByIdQuery(String id, Function1<? super SqlCursor, ? extends T> mapper) {
      // Registers in fetchByIdQueries, so writes to the table notify this query as well.
      super(fetchByIdQueries, mapper);
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      this.id = id;
    }

    public final String getId() {
      return id;
    }

    @Override
    public SqlCursor execute() {
      // Selects every column, in the order FetchByIdMapper reads by index.
      return driver.executeQuery(2117249740, "SELECT * FROM DrawGameTicket WHERE id = ?", 1, new Function1<SqlPreparedStatement, Unit>() {
        @Override
        public Unit invoke(SqlPreparedStatement statement) {
          bind(statement);
          return Unit.INSTANCE;
        }

        public final void bind(SqlPreparedStatement bind) {
          Intrinsics.checkNotNullParameter(bind, "$this$executeQuery");
          bind.bindString(1, getId());
        }
      });
    }

    @Override
    public String toString() {
      return "DrawGameTicket.sq:fetchById";
    }
  }
}
