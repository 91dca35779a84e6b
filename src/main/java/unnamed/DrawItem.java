package unnamed;

/** A line of a draw's prize table as the result rows read it ({@link Prize}). */
public interface DrawItem {
    /**
     * The line's name, its number of winners and its amount.
     */
    String getName();

    int getWinners();

    double getAmount();
}
