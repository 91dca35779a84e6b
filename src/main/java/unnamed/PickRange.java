package unnamed;

/** The numbers one part of a pick is drawn from, how many are picked, and how many picks a ticket holds. */
public interface PickRange {
    int getTotal();

    int getMin();

    int getMax();

    /**
     * The number of different numbers picked from min to max inclusive.
     */
    int getCount();

    Integer getOptionalCount();

    int getMaxPicks();
}
