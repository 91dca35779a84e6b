/*
 * Reads PickerTicket rows as a sqldelight Query ordered by createdAt. The mapper reads id, game
 * and createdAt from each cursor row by index, then decodes the last two with the database's
 * PickerTicket adapter. selectAllQueries is handed to every query that selectAll creates.
 */
package unnamed;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.internal.FunctionsJvmKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Query set for the PickerTicket table, read when version 2 moves its rows into PaymentTicket.
 */
public final class PickerTicketQueries extends TransacterImpl {
  public final AuthStoreImpl database;

  public final SqlDriver driver;

  public final List<Query<?>> selectAllQueries;

  public PickerTicketQueries(AuthStoreImpl database, SqlDriver driver) {
    super(driver);
    Intrinsics.checkNotNullParameter(database, "database");
    Intrinsics.checkNotNullParameter(driver, "driver");
    this.database = database;
    this.driver = driver;
    // A copy-on-write list lets this list be read while other code adds or removes entries.
    this.selectAllQueries = FunctionsJvmKt.copyOnWriteList();
  }

  public Query<PickerTicket> selectAll() {
    // SELECT * depends on the table's column order being id, game, createdAt, because the mapper
    // reads indexes 0, 1 and 2.
    return QueryFactory.createQuery(-1367046046, selectAllQueries, driver, "PickerTicket.sq", "selectAll", "SELECT * FROM PickerTicket ORDER BY createdAt", new Function1<SqlCursor, PickerTicket>() {
      @Override
      public PickerTicket invoke(SqlCursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Long id = cursor.getLong(0);
        // Each column is checked for null before it is used, so a NULL in any of the three columns
        // throws instead of building a PickerTicket.
        Intrinsics.checkNotNull(id);
        String game = cursor.getString(1);
        Intrinsics.checkNotNull(game);
        String createdAt = cursor.getString(2);
        Intrinsics.checkNotNull(createdAt);
        PickerTicket.Adapter adapter = database.getPickerTicketAdapter();
        return new PickerTicket(id, adapter.getGameAdapter().decode(game), adapter.getCreatedAtAdapter().decode(createdAt));
      }
    });
  }
}
