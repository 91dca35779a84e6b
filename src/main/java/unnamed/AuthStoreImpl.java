/*
 * Opens the database through a SqlDriver passed to TransacterImpl. The constructor keeps four
 * column adapters and makes one query object per table, each given this and the same driver. The
 * AuthStore getters return those query objects. The nested Schema creates all four tables at
 * version 3 and lifts older databases step by step in migrate.
 */
package unnamed;

import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;

import kotlin.jvm.internal.Intrinsics;

/**
 * The database "LotteryDatabase": its column adapters, the query set of each table and the
 * schema (version 3).
 */
public final class AuthStoreImpl extends TransacterImpl implements AuthStore {
    public final TicketDto.Adapter drawGameTicketAdapter;
    public final PaymentTicket2.Adapter paymentTicketAdapter;
    public final PickerCombination.Adapter pickerCombinationAdapter;
    public final PickerTicket.Adapter pickerTicketAdapter;
    public final TicketQueries ticketQueries;
    public final PaymentTicketQueries paymentTicketQueries;
    public final PickerCombinationQueries pickerCombinationQueries;
    public final PickerTicketQueries pickerTicketQueries;

    public AuthStoreImpl(SqlDriver driver, TicketDto.Adapter drawGameTicketAdapter,
            PaymentTicket2.Adapter paymentTicketAdapter,
            PickerCombination.Adapter pickerCombinationAdapter,
            PickerTicket.Adapter pickerTicketAdapter) {
        super(driver);
        // This runs after super has already received the driver. If driver is null, it throws
        // naming the parameter "driver".
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.drawGameTicketAdapter = drawGameTicketAdapter;
        this.paymentTicketAdapter = paymentTicketAdapter;
        this.pickerCombinationAdapter = pickerCombinationAdapter;
        this.pickerTicketAdapter = pickerTicketAdapter;
        // The adapter fields are assigned before the query objects are built from this.
        this.ticketQueries = new TicketQueries(this, driver);
        this.paymentTicketQueries = new PaymentTicketQueries(this, driver);
        this.pickerCombinationQueries = new PickerCombinationQueries(this, driver);
        this.pickerTicketQueries = new PickerTicketQueries(this, driver);
    }

    public final TicketDto.Adapter getDrawGameTicketAdapter() {
        return drawGameTicketAdapter;
    }

    public final PaymentTicket2.Adapter getPaymentTicketAdapter() {
        return paymentTicketAdapter;
    }

    public final PickerCombination.Adapter getPickerCombinationAdapter() {
        return pickerCombinationAdapter;
    }

    public final PickerTicket.Adapter getPickerTicketAdapter() {
        return pickerTicketAdapter;
    }

    public final TicketQueries getTicketQueries() {
        return ticketQueries;
    }

    /**
     * The AuthStore methods map to tables as follows: getPickerViewModel returns
     * pickerTicketQueries, getPaymentViewModel returns ticketQueries, getDrawGameViewModel returns
     * pickerCombinationQueries and getTicketViewModel returns paymentTicketQueries.
     */
    @Override
    public PickerTicketQueries getPickerViewModel() {
        return pickerTicketQueries;
    }

    @Override
    public DrawGameTicketQueries getPaymentViewModel() {
        // TicketQueries is returned as DrawGameTicketQueries, so it must be of that type.
        return ticketQueries;
    }

    @Override
    public PickerCombinationQueryApi getDrawGameViewModel() {
        return pickerCombinationQueries;
    }

    @Override
    public PaymentTicketQueries getTicketViewModel() {
        return paymentTicketQueries;
    }

    /** The tables of version 3; migrate runs the same SQL steps as LotteryDatabaseCallback. */
    public static final class Schema implements SqlDriver.Schema {
        /**
         * One shared, stateless instance serves every driver.
         */
        public static final Schema INSTANCE = new Schema();

        @Override
        public int getVersion() {
            // create builds the layout of this version directly. migrate brings versions 1 and 2
            // up to it.
            return 3;
        }

        @Override
        public void create(SqlDriver driver) {
            Intrinsics.checkNotNullParameter(driver, "driver");
            // create already includes ticketNumber, which migrate adds only to databases older
            // than version 3. A fresh database never runs the ALTER step.
            driver.execute(null, "CREATE TABLE DrawGameTicket (\n" +
                    "    id TEXT NOT NULL PRIMARY KEY,\n" +
                    "    eTicket INTEGER NOT NULL,\n" +
                    "    game TEXT NOT NULL,\n" +
                    "    createdAt TEXT NOT NULL,\n" +
                    "    purchaseDate TEXT NOT NULL,\n" +
                    "    price REAL NOT NULL,\n" +
                    "    status TEXT NOT NULL,\n" +
                    "    ticketDetails TEXT NOT NULL,\n" +
                    "    draws TEXT NOT NULL,\n" +
                    "    ticketNumber TEXT NOT NULL\n" +
                    ")", 0, null);
            driver.execute(null, "CREATE TABLE PaymentTicket (\n" +
                    "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                    "    game TEXT NOT NULL,\n" +
                    "    createdAt TEXT NOT NULL,\n" +
                    "    paymentDetails TEXT NOT NULL,\n" +
                    "    description TEXT\n" +
                    ")", 0, null);
            driver.execute(null, "CREATE TABLE PickerTicket (\n" +
                    "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                    "    game TEXT NOT NULL,\n" +
                    "    createdAt TEXT NOT NULL\n" +
                    ")", 0, null);
            // PickerTicket is created first because this table references it. With SQLite foreign
            // keys enabled, deleting a picker ticket removes its combinations.
            driver.execute(null, "CREATE TABLE PickerCombination (\n" +
                    "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                    "    ticket INTEGER NOT NULL REFERENCES PickerTicket(id) ON DELETE CASCADE,\n" +
                    "    data TEXT NOT NULL,\n" +
                    "    createdAt TEXT NOT NULL\n" +
                    ")", 0, null);
        }

        @Override
        public void migrate(SqlDriver driver, int oldVersion, int newVersion) {
            Intrinsics.checkNotNullParameter(driver, "driver");
            // The steps are independent and run in order. From 1 to 3, both run: PaymentTicket is
            // created, then ticketNumber is added. From 2 to 3, only the ALTER runs. From 3 to 3,
            // neither runs.
            if (oldVersion <= 1 && newVersion > 1) {
                driver.execute(null, "CREATE TABLE PaymentTicket (\n" +
                        "    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n" +
                        "    game TEXT NOT NULL,\n" +
                        "    createdAt TEXT NOT NULL,\n" +
                        "    paymentDetails TEXT NOT NULL,\n" +
                        "    description TEXT\n" +
                        ")", 0, null);
            }
            if (oldVersion <= 2 && newVersion > 2) {
                // SQLite requires a non-null default when ADD COLUMN adds a NOT NULL column, and
                // existing rows receive that default.
                driver.execute(null, "ALTER TABLE DrawGameTicket ADD COLUMN ticketNumber TEXT NOT NULL DEFAULT ''", 0, null);
            }
        }
    }
}
