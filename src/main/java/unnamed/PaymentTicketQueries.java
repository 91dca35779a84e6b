/*
 * Runs the SQL for the PaymentTicket table through the SqlDriver: insert a row, read all rows,
 * delete by id, and update description or paymentDetails by id. The game and createdAt columns
 * pass through the column adapters held by the AuthStoreImpl database object. They are encoded to
 * strings on write and decoded on read, while paymentDetails and description are bound and read as
 * plain strings. Writes bind their values in a callback that the driver calls with the prepared
 * statement. selectAll builds a finished List rather than a Query object.
 */
package unnamed;

import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;

import com.squareup.sqldelight.db.SqlCursor;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;

/**
 * Query set for the PaymentTicket table (schema version 2). The id is given by SQLite.
 */
public final class PaymentTicketQueries extends TransacterImpl {
  public final AuthStoreImpl database;

  public final SqlDriver driver;

  public PaymentTicketQueries(AuthStoreImpl database, SqlDriver driver) {
    super(driver);
    // The null checks run before any field is set, so a null database or driver fails at
    // construction instead of at the first query.
    Intrinsics.checkNotNullParameter(database, "database");
    Intrinsics.checkNotNullParameter(driver, "driver");
    this.database = database;
    this.driver = driver;
  }

  /** Inserts one row, binding game, createdAt, paymentDetails and description in that order. */
  public void insert(final GameTypes.ConfigFactory game, final ZonedDateTime createdAt,
      final String paymentDetails, final String description) {
    Intrinsics.checkNotNullParameter(game, "game");
    Intrinsics.checkNotNullParameter(createdAt, "createdAt");
    Intrinsics.checkNotNullParameter(paymentDetails, "paymentDetails");
    // The 4 tells the driver how many parameters the statement has. The callback fills indexes 1
    // to 4 in the same order as the INSERT column list, so reordering either one means reordering
    // both.
    driver.execute(-1069466335, "INSERT INTO PaymentTicket(game, createdAt, paymentDetails, description) VALUES (?, ?, ?, ?)", 4, new Function1<SqlPreparedStatement, Unit>() {
      @Override
      public Unit invoke(SqlPreparedStatement statement) {
        statement.bindString(1, database.getPaymentTicketAdapter().getGameAdapter().encode(game));
        statement.bindString(2, database.getPaymentTicketAdapter().getCreatedAtAdapter().encode(createdAt));
        statement.bindString(3, paymentDetails);
        statement.bindString(4, description);
        return Unit.INSTANCE;
      }
    });
  }

  /** Every row, in the order SQLite gives them. */
  public List<PaymentTicket2> selectAll() throws java.io.IOException {
    List<PaymentTicket2> rows = new ArrayList<>();
    // The query has no parameters, so it passes 0 and no binder. Each row is read by index 0 to 4
    // in the SELECT's column order, so changing that column list means changing the reads below.
    SqlCursor cursor = driver.executeQuery(null, "SELECT id, game, createdAt, paymentDetails, description FROM PaymentTicket", 0, null);
    try {
      while (cursor.next()) {
        rows.add(new PaymentTicket2(cursor.getLong(0), database.getPaymentTicketAdapter().getGameAdapter().decode(cursor.getString(1)),
            database.getPaymentTicketAdapter().getCreatedAtAdapter().decode(cursor.getString(2)), cursor.getString(3), cursor.getString(4)));
      }
    } finally {
      // Closing the cursor in finally releases it even when a decode throws partway through the
      // rows.
      cursor.close();
    }
    return rows;
  }

  public void delete(final long id) {
    // An id with no matching row deletes nothing and raises no error.
    driver.execute(null, "DELETE FROM PaymentTicket WHERE id = ?", 1, statement -> {
      statement.bindLong(1, id);
      return Unit.INSTANCE;
    });
  }

  public void updateDescription(final long id, final String description) {
    // Parameter 1 is the new description and parameter 2 the id, matching the order of the two
    // placeholders.
    driver.execute(null, "UPDATE PaymentTicket SET description = ? WHERE id = ?", 2, statement -> {
      statement.bindString(1, description);
      statement.bindLong(2, id);
      return Unit.INSTANCE;
    });
  }

  public void updatePaymentDetails(final long id, final String paymentDetails) {
    driver.execute(null, "UPDATE PaymentTicket SET paymentDetails = ? WHERE id = ?", 2, statement -> {
      statement.bindString(1, paymentDetails);
      statement.bindLong(2, id);
      return Unit.INSTANCE;
    });
  }
}
