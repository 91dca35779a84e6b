/*
 * Counts a multi ticket's sub-tickets by status. Each public getter makes one pass over
 * getSubTickets and counts those whose status is exactly its own value: WON, ACTIVE_WON or ACTIVE.
 */
package unnamed;

import co.taltevio.mloterija.data.models.ticket.GameTicket;
import co.taltevio.mloterija.data.models.ticket.TicketStatus;

/** How many of a multi ticket's tickets won, won and still play, and are still to be drawn. */
public final class TicketCounts {

    private TicketCounts() {
    }

    /**
     * Statuses are compared by identity, so each sub-ticket counts toward at most one getter. A
     * ticket with no sub-tickets gives 0 from all three.
     */
    static int count(GameTicket ticket, TicketStatus status) {
        int count = 0;
        for (GameTicket subTicket : ticket.getSubTickets()) {
            if (subTicket.getStatus() == status) {
                count++;
            }
        }
        return count;
    }

    public static int getWonCount(TicketRepository savedTickets, GameTicket ticket) {
        return count(ticket, TicketStatus.WON);
    }

    public static int getPendingCount(TicketRepository savedTickets, GameTicket ticket) {
        return count(ticket, TicketStatus.ACTIVE_WON);
    }

    public static int getRemainingCount(TicketRepository savedTickets, GameTicket ticket) {
        return count(ticket, TicketStatus.ACTIVE);
    }
}
