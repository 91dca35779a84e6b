/*
 * Holds one pick range of a game and serves it through PickRange; every value is stored as given,
 * with no checks. getTotal counts the numbers in the range with both ends included, so min 1 and
 * max 49 give 49.
 */
package unnamed;

/** A pick range of a game: numbers min..max, count of them picked, and the picks a ticket holds. */
public final class GameRange implements PickRange {
    public final int min;
    public final int max;
    public final int count;
    /**
     * Boxed, so it may be null; getOptionalCount returns it unchanged.
     */
    public final Integer optionalCount;
    public final int maxPicks;

    public GameRange(int min, int max, int count, Integer optionalCount, int maxPicks) {
        this.min = min;
        this.max = max;
        this.count = count;
        this.optionalCount = optionalCount;
        this.maxPicks = maxPicks;
    }

    @Override
    public int getTotal() {
        return max - min + 1;
    }

    @Override
    public int getMin() {
        return min;
    }

    @Override
    public int getMax() {
        return max;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Integer getOptionalCount() {
        return optionalCount;
    }

    @Override
    public int getMaxPicks() {
        return maxPicks;
    }
}
