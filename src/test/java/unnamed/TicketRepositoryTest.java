/*
 * Builds the app's database on the Robolectric application through LotteryDatabaseFactory. It
 * parses one page of the electronic-tickets feed with TicketMapper, saves it through
 * TicketRepository and reads it back. The checks cover the game-specific ticket type, the mapped
 * status and game, the draw data and the derived date and total.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import co.taltevio.mloterija.data.models.ticket.GameTicket;
import co.taltevio.mloterija.data.models.ticket.TicketStatus;
import co.taltevio.mloterija.data.models.ticket.eurojackpot.EurojackpotTicket;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.ZonedDateTime;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // storage needs no app start
public class TicketRepositoryTest {

    /** One page of the electronic-tickets feed as the backend sends it: a Eurojackpot ticket. */
    private static final String PAGE = "[{\"id\":\"T-1\",\"ticketNumber\":\"00012345678901\",\"price\":2.0,"
            + "\"purchaseDate\":\"2026-12-01T10:15:00+01:00\",\"game\":{\"id\":19,\"name\":\"Eurojackpot\",\"active\":true},"
            + "\"state\":\"Active\",\"electronicTicket\":true,"
            + "\"draws\":[{\"active\":true,\"eurojackpotResults\":{\"mainNumbers\":[1,2,3,4,5],\"additionalNumbers\":[1,2]},"
            + "\"winnings\":[{\"name\":\"5+2\",\"count\":1,\"price\":10.0}],\"year\":2026,\"round\":48,\"expectedJackpot\":1.0E7,"
            + "\"expectedDrawingDate\":\"2026-12-05T20:00:00+01:00\",\"state\":\"Active\"}],"
            + "\"eurojackpotDetails\":{\"fields\":[{\"mainNumbers\":[1,2,3,4,5],\"additionalNumbers\":[1,2]}]}}]";

    @Test
    public void syncedTicketsAreSavedAndReadBackPerGame() throws Exception {
        LotteryDatabaseFactory factory = LotteryDatabaseFactory.instance;
        // The open helper is created on this test's application, so the stored tickets belong to
        // this test alone.
        AuthStore database = factory.createDatabaseFromHelper(factory.createOpenHelper(RuntimeEnvironment.getApplication()));
        TicketRepository repository = new TicketRepository(database);

        // parseTickets takes the raw JSON array text, so PAGE must keep the backend's field names
        // and date format.
        repository.saveAll(TicketMapper.parseTickets(PAGE));
        List<GameTicket> tickets = repository.getTickets();

        assertEquals(1, tickets.size());
        // The game in PAGE decides the subtype; this ticket is read back as an EurojackpotTicket.
        assertTrue(tickets.get(0) instanceof EurojackpotTicket);
        EurojackpotTicket ticket = (EurojackpotTicket) tickets.get(0);
        assertEquals("T-1", ticket.getId());
        assertEquals("00012345678901", ticket.getTicketNumber());
        // The feed's "Active" state maps to TicketStatus.ACTIVE.
        assertEquals(TicketStatus.ACTIVE, ticket.getStatus());
        assertEquals(LotteryType.EURO_JACKPOT, ticket.getGame().getType());
        assertTrue(ticket.isElectronicTicket());
        assertEquals(48, ticket.getDraws().get(0).getRound());
        // The shown date is the active draw's, and the lines are its winnings.
        assertTrue(ZonedDateTime.parse("2026-12-05T20:00:00+01:00").isEqual(ticket.getDisplayDate()));
        // 10.0 is the single winnings line (count 1, price 10.0), not the ticket's price field of
        // 2.0.
        assertEquals(10.0, ticket.getTotalPrice(), 0.0);
        // exists is checked with the ticket object that was read back.
        assertTrue(repository.exists(ticket));
    }
}
