package unnamed;

import co.taltevio.mloterija.data.models.ticket.GameTicket;
import co.taltevio.mloterija.data.models.ticket.eurojackpot.EurojackpotTicketDraw;
import co.taltevio.mloterija.data.models.ticket.joker.JokerTicketDraw;
import co.taltevio.mloterija.data.models.ticket.loto.LotoTicketDraw;
import co.taltevio.mloterija.data.models.ticket.vikinglotto.VikingLottoTicketDraw;

import java.util.List;

/**
 * Which rows of a ticket's details are highlighted (a row is highlighted when it won in the shown
 * draw), and which actions the details screen offers for a ticket.
 */
public final class DrawHighlighter {

    /**
     * Only static helpers, so there are no instances.
     */
    private DrawHighlighter() {
    }

    /**
     * A draw counts as won only when both its year and its round match one entry. A null or empty
     * list highlights nothing.
     */
    static boolean wonIn(List<WonDraw> wonDraws, int year, int round) {
        if (wonDraws != null) {
            for (WonDraw wonDraw : wonDraws) {
                if (wonDraw.year == year && wonDraw.round == round) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Viking Lotto, Eurojackpot and Tiki Taka each decide by the draw's own year and round.
     */
    public static boolean isVikingLottoHighlighted(VikingLottoTicketDraw draw, List<WonDraw> wonDraws) {
        return wonIn(wonDraws, draw.getYear(), draw.getRound());
    }

    public static boolean isEurojackpotHighlighted(EurojackpotTicketDraw draw, List<WonDraw> wonDraws) {
        return wonIn(wonDraws, draw.getYear(), draw.getRound());
    }

    public static boolean isTikiTakaHighlighted(TikiTakaDraw draw, List<WonDraw> wonDraws) {
        return wonIn(wonDraws, draw.getYear(), draw.getRound());
    }

    /** A line of a three-by-three ticket is marked as won by the ticket; it shows once the draw has results. */
    public static boolean isThreeByThreeHighlighted(ThreeByThreeDraw draw, boolean highlighted) {
        return highlighted && draw.getDrawResults() != null;
    }

    /** Loto and its add-on games are drawn in the same round, so the round decides for each of them. */
    public static boolean isLotoHighlighted(LotteryType gameType, LotoTicketDraw draw, List<WonDraw> wonDraws) {
        return wonIn(wonDraws, draw.getYear(), draw.getRound());
    }

    public static boolean isLotoJokerHighlighted(LotoTicketDraw draw, List<WonDraw> wonDraws) {
        JokerTicketDraw jokerDraw = draw.getJokerDraw();
        // A Loto draw without a Joker never highlights the Joker line.
        return jokerDraw != null && wonIn(wonDraws, jokerDraw.getYear(), jokerDraw.getRound());
    }

    /** Paying again is offered for the games that can be bought in the app. */
    public static boolean getPrimaryAction(TicketRepository store, GameTicket ticket) {
        // A queued paper ticket has no game yet, so it gets no primary action.
        if (ticket.getGame() == null) {
            return false;
        }
        switch (ticket.getGame().getType()) {
            case LOTO:
            case SUPER_LOTO:
            case EURO_JACKPOT:
            case VIKING_LOTTO:
            case THREE_BY_THREE:
            case TIKI_TAKA:
                return true;
            default:
                return false;
        }
    }

    /** Save or delete is offered for a stored ticket and for any paper ticket. */
    public static boolean getSecondaryAction(TicketRepository store, GameTicket ticket) {
        // A null electronic flag counts as a paper ticket, so the action is offered for it.
        return store.exists(ticket) || !Boolean.TRUE.equals(ticket.isElectronicTicket());
    }

    /** A ticket of several draws is saved through its sub tickets only. */
    public static boolean getTertiaryAction(TicketRepository store, GameTicket ticket) {
        return !ticket.isPlaceholder();
    }
}
