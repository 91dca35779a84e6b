package unnamed;

/** Loto's and Loto Plus's row texts: the next draw names the main prize of the next round. */
public interface LotoResultFormatter extends ResultFormatter {
    /**
     * Builds the row footer from the next draw's date, its expected jackpot and the prize name of
     * the next round.
     */
    CharSequence formatFooter(String nextDrawDate, double expectedJackpot, String nextRoundPrizeName);
}
