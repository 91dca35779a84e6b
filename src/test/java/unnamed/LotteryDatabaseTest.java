/*
 * Exercises the local ticket database, opened through SQLDelight's Android driver and the
 * generated Companion factory, with column adapters for JSON, date-time and enum columns. One test
 * inserts an electronic ticket and a paper ticket on a fresh database. It checks that
 * deleteAllETickets removes only the electronic one. The other test hand-writes a version 2 layout
 * holding one paper ticket and closes it. It then reopens the file through the driver so the
 * schema's upgrade runs, and checks that the ticket survives with an empty ticket number.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import co.taltevio.mloterija.data.models.ticket.TicketStatus;

import com.squareup.moshi.Moshi;
import com.squareup.sqldelight.EnumColumnAdapter;
import com.squareup.sqldelight.android.AndroidSqliteDriver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.threeten.bp.ZonedDateTime;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // storage needs no app start
public class LotteryDatabaseTest {

    /**
     * Game JSON, written raw into the game column by the upgrade test and parsed by Moshi into a
     * Game in the first test.
     */
    private static final String GAME_JSON = "{\"id\":\"LOTO\",\"name\":\"Loto\",\"active\":true}";

    private final Context context = RuntimeEnvironment.getApplication();

    /** The database as the app's factory builds it, opened by the served driver on its schema. */
    private AuthStore open() {
        // The driver opens or creates the named database file and applies the schema's create or
        // upgrade step according to the file's stored version.
        final AndroidSqliteDriver driver = new AndroidSqliteDriver(AuthStore.Companion.getSchema(), context, "LotteryDatabase");
        final Moshi moshi = new Moshi.Builder().build();
        // Each generated Adapter takes one column adapter per custom-typed column. Ticket rows
        // have two date-time columns, so they get two DateTimeColumnAdapter instances.
        return AuthStore.Companion.create(driver,
                new TicketDto.Adapter(new JsonColumnAdapter(moshi), new DateTimeColumnAdapter(), new DateTimeColumnAdapter(), new EnumColumnAdapter<>(TicketStatus.values())),
                new PaymentTicket2.Adapter(new EnumColumnAdapter<>(GameTypes.ConfigFactory.values()), new DateTimeColumnAdapter()),
                new PickerCombination.Adapter(new JsonValueAdapter(moshi), new DateTimeColumnAdapter()),
                new PickerTicket.Adapter(new EnumColumnAdapter<>(GameTypes.ConfigFactory.values()), new DateTimeColumnAdapter()));
    }

    @Test
    public void freshInstallKeepsTicketsAndTheSyncClearsOnlyElectronicOnes() throws Exception {
        final DrawGameTicketQueries tickets = open().getPaymentViewModel();
        final Game game = new Moshi.Builder().build().adapter(Game.class).fromJson(GAME_JSON);
        // A zoned time with a region id. The round trip must return an equal ZonedDateTime, zone
        // included.
        final ZonedDateTime bought = ZonedDateTime.parse("2026-11-02T18:30+01:00[Europe/Ljubljana]");

        // After the id come the electronic flag, the game, two date-times, the price, the status,
        // the details JSON, the draws JSON and the ticket number. This matches the old table's
        // columns plus the ticket number.
        tickets.insert("E-1", true, game, bought, bought, 2.5, TicketStatus.ACTIVE, "{}", "[]", "100-200");
        tickets.insert("P-1", false, game, bought.plusDays(1), bought, 1.0, TicketStatus.LOST, "{}", "[]", "300-400");

        final List<TicketDto> saved = tickets.selectAll().executeAsList();
        assertEquals(2, saved.size());
        // The assertions below rely on E-1 being the first row returned by selectAll.
        assertEquals("E-1", saved.get(0).getTicketId());
        assertTrue(saved.get(0).isElectronicTicket());
        assertEquals(LotteryType.LOTO, saved.get(0).getGame().getType());
        assertEquals(bought, saved.get(0).getPurchaseDate());
        assertEquals(TicketStatus.ACTIVE, saved.get(0).getStatus());
        assertEquals("100-200", saved.get(0).getTicketNumber());
        // contains yields 1 for a stored id and 0 for a missing one, as both checks show.
        assertEquals(1L, (long) tickets.contains("P-1").executeAsOne());

        tickets.deleteAllETickets();

        final List<TicketDto> left = tickets.selectAll().executeAsList();
        assertEquals(1, left.size());
        assertEquals("P-1", left.get(0).getTicketId());
        assertEquals(0L, (long) tickets.contains("E-1").executeAsOne());
    }

    @Test
    public void upgradeFromVersion2KeepsTicketsAndAddsTheTicketNumber() {
        // Writes the older layout directly through the platform SQLite API, at the same path the
        // driver opens by name.
        final SQLiteDatabase v2 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("LotteryDatabase"), null);
        v2.execSQL("CREATE TABLE DrawGameTicket (id TEXT NOT NULL PRIMARY KEY, eTicket INTEGER NOT NULL, game TEXT NOT NULL, createdAt TEXT NOT NULL, purchaseDate TEXT NOT NULL, price REAL NOT NULL, status TEXT NOT NULL, ticketDetails TEXT NOT NULL, draws TEXT NOT NULL)");
        v2.execSQL("CREATE TABLE PaymentTicket (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, game TEXT NOT NULL, createdAt TEXT NOT NULL, paymentDetails TEXT NOT NULL, description TEXT)");
        v2.execSQL("CREATE TABLE PickerTicket (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, game TEXT NOT NULL, createdAt TEXT NOT NULL)");
        v2.execSQL("CREATE TABLE PickerCombination (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, ticket INTEGER NOT NULL REFERENCES PickerTicket(id) ON DELETE CASCADE, data TEXT NOT NULL, createdAt TEXT NOT NULL)");
        // Dates are stored as ISO text with a Z offset, and the reopened row has to parse them
        // back.
        v2.execSQL("INSERT INTO DrawGameTicket VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[] {
                "P-7", 0, GAME_JSON, "2026-10-01T10:00Z", "2026-10-01T09:00Z", 3.0, "WON", "{}", "[]"});
        // Recording version 2 makes the next open through the driver treat the file as an older
        // schema to upgrade.
        v2.setVersion(2);
        v2.close();

        final DrawGameTicketQueries tickets = open().getPaymentViewModel();

        final List<TicketDto> kept = tickets.selectAll().executeAsList();
        assertEquals(1, kept.size());
        assertEquals("P-7", kept.get(0).getTicketId());
        assertFalse(kept.get(0).isElectronicTicket());
        assertEquals(TicketStatus.WON, kept.get(0).getStatus());
        // Rows that existed before the upgrade come back with an empty ticket number.
        assertEquals("", kept.get(0).getTicketNumber());
    }
}
