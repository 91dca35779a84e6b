package unnamed;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

import org.threeten.bp.format.DateTimeFormatter;

/** The words a saved payment ticket's row shows: its game, and a name for an unnamed ticket. */
public final class TicketFormatter {
    /**
     * The pattern gives day.month.year and a 24-hour clock with minutes, with dots between date
     * parts.
     */
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");

    public final StringProvider strings;

    public TicketFormatter(StringProvider strings) {
        this.strings = strings;
    }

    /**
     * A null type throws before the switch. Any type without a case below throws
     * IllegalArgumentException.
     */
    public String formatType(GameTypes.ConfigFactory type) {
        switch (type) {
            case LOTO:
                return strings.get(R.string.game_loto);
            case SUPER_LOTO:
                return strings.get(R.string.game_super_loto);
            case EURO_JACKPOT:
                return strings.get(R.string.game_euro_jackpot);
            case VIKING_LOTTO:
                return strings.get(R.string.game_viking_lotto);
            case TIKI_TAKA:
                return strings.get(R.string.game_tiki_taka);
            case THREE_BY_THREE:
                return strings.get(R.string.game_three_by_three);
            default:
                throw new IllegalArgumentException("No name for " + type);
        }
    }

    /** An unnamed ticket goes by its game and when it was made. */
    public String formatName(PaymentTicket ticket) {
        // The name is the game, one space, then the creation time in DATE's format.
        return formatType(ticket.getGameType()) + " " + DATE.format(ticket.getCreatedAt());
    }
}
