package unnamed;

/**
 * One row of a bar chart: a label (the ball) with a primary and an optional secondary count
 * (negative when absent). Rows sort by their total, largest first.
 */
public class BarChartEntry implements Comparable<BarChartEntry> {
    private final String label;
    private final int primaryCount;
    private final int secondaryCount;

    public BarChartEntry(String label, int primaryCount, int secondaryCount) {
        this.label = label;
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
    }

    public String label() {
        return label;
    }

    public int primaryCount() {
        return primaryCount;
    }

    public int secondaryCount() {
        return secondaryCount;
    }

    /**
     * A negative secondary count adds nothing: (5, -1) totals 5 and (5, 3) totals 8.
     */
    public int total() {
        return primaryCount + Math.max(secondaryCount, 0);
    }

    @Override
    public int compareTo(BarChartEntry other) {
        // The operands are swapped so that larger totals sort first. Equal totals compare as
        // equal.
        return Integer.compare(other.total(), total());
    }
}
