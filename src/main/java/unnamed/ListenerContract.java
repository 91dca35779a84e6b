package unnamed;

/** The row texts half of {@link TicketListener}: the game's own row, and the Joker's. */
public interface ListenerContract extends ResultsFormatter {
    /**
     * Gives the Joker row's texts, apart from the game's own row texts this interface also gives.
     */
    ResultsFormatter getJokerFormatter();
}
