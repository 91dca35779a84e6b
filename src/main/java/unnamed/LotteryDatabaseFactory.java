/*
 * Builds the lottery database wrapper and its open helper, and holds the upgrade steps that the
 * callback calls. createOpenHelper names the database file and attaches LotteryDatabaseCallback.
 * createDatabase joins an SQLDelight driver with column adapters for the JSON, date-time and enum
 * columns. The migration methods run raw SQL. For version 2 they also open a wrapper over the
 * connection being upgraded, so they can read the old tables and fill the new one.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.squareup.moshi.Moshi;
import com.squareup.sqldelight.EnumColumnAdapter;
import com.squareup.sqldelight.android.AndroidSqliteDriver;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.ticket.TicketStatus;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public final class LotteryDatabaseFactory {

  /**
   * This shared instance is the one the callback passes to the static migration entry points.
   */
  public static final LotteryDatabaseFactory instance = new LotteryDatabaseFactory();

  /**
   * One adapter is needed for each table with custom column types. TicketDto, for example, takes a
   * JSON column, two date-time columns and a TicketStatus enum column.
   */
  public final AuthStore createDatabase(AndroidSqliteDriver androidSqliteDriver) {
    AuthStore.Factory factory = AuthStore.Companion;
    Moshi.Builder jsonParserBuilder = new Moshi.Builder();
    JsonColumnAdapter json2 = new JsonColumnAdapter(jsonParserBuilder.build());
    DateTimeColumnAdapter jsonAnnouncer = new DateTimeColumnAdapter();
    DateTimeColumnAdapter jsonAnnouncer2 = new DateTimeColumnAdapter();
    // Enum columns are stored by constant name, so renaming a TicketStatus constant breaks reading
    // of rows that already exist.
    EnumColumnAdapter<TicketStatus> enumColumnAdapter = new EnumColumnAdapter<>(TicketStatus.values());
    return factory.create(
            androidSqliteDriver,
            new TicketDto.Adapter(json2, jsonAnnouncer, jsonAnnouncer2, enumColumnAdapter),
            new PaymentTicket2.Adapter(new EnumColumnAdapter<>(GameTypes.ConfigFactory.values()), new DateTimeColumnAdapter()),
            new PickerCombination.Adapter(new JsonValueAdapter(new Moshi.Builder().build()), new DateTimeColumnAdapter()),
            new PickerTicket.Adapter(new EnumColumnAdapter<>(GameTypes.ConfigFactory.values()), new DateTimeColumnAdapter()));
  }

  public final SupportSQLiteOpenHelper createOpenHelper(Context context) {
    // The name sets the database file name; changing it would open a new, empty database.
    SupportSQLiteOpenHelper.Configuration configurationBuilder = SupportSQLiteOpenHelper.Configuration.builder(context)
            .callback(new LotteryDatabaseCallback())
            .name("LotteryDatabase")
            .build();
    SupportSQLiteOpenHelper suppliedCreate = new FrameworkSQLiteOpenHelperFactory().create(configurationBuilder);
    return suppliedCreate;
  }

  public final void addTicketNumberColumn(SupportSQLiteDatabase sqLiteDatabase) {
    // SQLite requires a default for an added NOT NULL column, so every existing row gets an empty
    // ticketNumber.
    sqLiteDatabase.execSQL("ALTER TABLE DrawGameTicket ADD COLUMN ticketNumber TEXT NOT NULL DEFAULT ''");
  }

  /** Creates the PaymentTicket table and copies the existing ticket items into it. */
  public final void createPaymentTicketTable(SupportSQLiteDatabase sqLiteDatabase) {
    // The wrapper runs on the same connection that is being upgraded, so it can read the old
    // tables and insert into the table created below.
    AuthStore db = createDatabaseFrom(sqLiteDatabase);
    sqLiteDatabase.execSQL("CREATE TABLE PaymentTicket (\n" +
            "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
            "    game TEXT NOT NULL,\n" +
            "    createdAt TEXT NOT NULL,\n" +
            "    paymentDetails TEXT NOT NULL,\n" +
            "    description TEXT\n" +
            ")");
    // Each picker ticket is mapped together with the draw-game rows fetched by its id.
    for (PickerTicket item : db.getPickerViewModel().selectAll().executeAsList()) {
      try {
        PaymentTicket drawGameTicket = PaymentTicketMapper.mapToPaymentTicket(item, db.getDrawGameViewModel().fetchByTicket(item.getId()).executeAsList());
        // Items that fail to map (null) or that the filter rejects are dropped without being
        // logged.
        if (drawGameTicket == null || PaymentTicketFilter.shouldSkip(drawGameTicket)) {
          continue;
        }
        PaymentTicket2 paymentTicket2 = PaymentTicketEntityMapper.toEntity(drawGameTicket);
        GameTypes.ConfigFactory game = paymentTicket2.getGame();
        String paymentDetails = paymentTicket2.paymentDetails();
        String description = paymentTicket2.description();
        PaymentTicketQueries ec = db.getTicketViewModel();
        // createdAt is set to the time of migration, not to the original ticket's creation time.
        ZonedDateTime time = ZonedDateTime.now();
        ec.insert(game, time, paymentDetails, description);
      } catch (Throwable e) {
        Timber.e(e, "Ticket Item could not be migrated to new database");
      }
    }
  }

  public final AuthStore createDatabaseFrom(SupportSQLiteDatabase sqLiteDatabase) {
    return createDatabase(new AndroidSqliteDriver(sqLiteDatabase));
  }

  public final AuthStore createDatabaseFromHelper(SupportSQLiteOpenHelper sqLiteOpenHelper) {
    return createDatabase(new AndroidSqliteDriver(sqLiteOpenHelper));
  }

  /**
   * This static wrapper takes the factory explicitly, so the callback can call it with the shared
   * instance.
   */
  public static final void migrateToVersion2(LotteryDatabaseFactory lotteryDatabaseFactory, SupportSQLiteDatabase sqLiteDatabase) {
    lotteryDatabaseFactory.createPaymentTicketTable(sqLiteDatabase);
  }

  public static final void migrateToVersion3(LotteryDatabaseFactory lotteryDatabaseFactory, SupportSQLiteDatabase sqLiteDatabase) {
    lotteryDatabaseFactory.addTicketNumberColumn(sqLiteDatabase);
  }
}
