/*
 * Checks presenter rules with no screen: the status it resolves for a ticket, how Joker numbers
 * are matched, and how a past ticket becomes a new payment ticket. Tickets come from JSON built by
 * TicketDetailsActivityTest and parsed through TicketMapper. The presenter gets null for all ten
 * constructor arguments, so these tests reach only methods that work from the arguments passed to
 * them.
 */
package co.taltevio.mloterija.ui.tickets.details;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicketDetails;
import co.taltevio.mloterija.data.models.ticket.GameTicket;
import co.taltevio.mloterija.data.models.ticket.TicketStatus;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.GameTypes;
import unnamed.PaymentTickets;
import unnamed.TicketDetailsPresenter;
import unnamed.TicketMapper;

/** The rules the ticket details rest on: the shown status, Joker matching, and buying a ticket again. */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailsRulesTest {

    /** The ticket's Joker draw comes as a draw of its own, joined to the main draw by its round. */
    private static GameTicket withJoker(String state, String jokerState) throws Exception {
        // Edits the JSON text by string replacement. It adds a subGameRounds entry for round 7
        // after the empty winnings list, then closes the first draw object with a second draw that
        // names the main game's round and carries jokerState. If either target text is absent from
        // the source JSON, replace leaves it unchanged and no Joker draw is added. get(0) takes
        // the single parsed ticket.
        return TicketMapper.parseTickets("[" + TicketDetailsActivityTest.json(state)
                .replace("\"winnings\":[],", "\"winnings\":[],\"subGameRounds\":[{\"game\":{\"id\":60},\"year\":2026,\"round\":7}],")
                .replace("}],\"eurojackpotDetails\"", "},{\"mainGameRounds\":[{\"game\":{\"id\":19},\"year\":2026,\"round\":48}],"
                        + "\"year\":2026,\"round\":7,\"state\":\"" + jokerState + "\"}],\"eurojackpotDetails\"") + "]").get(0);
    }

    /**
     * All ten dependencies are null.
     */
    private final TicketDetailsPresenter presenter = new TicketDetailsPresenter(null, null, null, null, null, null, null, null, null, null);

    @Test
    public void theJokerDrawsStatusWinsOnlyWhenItRanksFirst() throws Exception {
        // A Lost main draw with a Won Joker draw resolves to WON, and Active with a Lost Joker
        // draw resolves to ACTIVE, so LOST gives way to either other state. A ticket without a
        // Joker draw keeps its own LOST.
        assertEquals(TicketStatus.WON, presenter.resolveTicketStatus(withJoker("Lost", "Won")));
        assertEquals(TicketStatus.ACTIVE, presenter.resolveTicketStatus(withJoker("Active", "Lost")));
        assertEquals(TicketStatus.LOST, presenter.resolveTicketStatus(TicketDetailsActivityTest.eurojackpot("Lost")));
    }

    @Test
    public void jokerNumbersMatchByPosition() {
        // Positions are compared pairwise: 1=1, 2≠5 and 3=3 give true, false, true. In both calls
        // the result has six entries, and the positions with nothing to compare are false,
        // including every position when the second list is empty.
        boolean[] matched = presenter.matchNumbers(Arrays.asList(1, 2, 3), Arrays.asList(1, 5, 3));
        assertArrayEquals(new boolean[] {true, false, true, false, false, false}, matched);
        assertArrayEquals(new boolean[6], presenter.matchNumbers(Arrays.asList(1, 2, 3), Arrays.<Integer>asList()));
    }

    @Test
    public void aTicketIsBoughtAgainWithItsFieldsRoundsAndPrice() throws Exception {
        // Buying again from a won ticket keeps the Eurojackpot game type, the amount 2.0, one
        // round and both fields with their main and additional numbers. The new payment ticket has
        // no id.
        PaymentTicket again = PaymentTickets.createPaymentTicket(TicketDetailsActivityTest.eurojackpot("Won"));
        assertEquals(GameTypes.ConfigFactory.EURO_JACKPOT, again.getGameType());
        assertEquals(2.0, again.getAmount(), 0);
        EurojackpotPaymentTicketDetails details = (EurojackpotPaymentTicketDetails) again.getDetails();
        assertEquals(1, details.getNumberOfRounds());
        assertEquals(2, details.getFields().size());
        assertEquals(Arrays.asList(6, 7, 8, 9, 10), details.getFields().get(1).getMainNumbers());
        assertEquals(Arrays.asList(3, 4), details.getFields().get(1).getAdditionalNumbers());
        assertEquals(null, again.getId());
    }
}
