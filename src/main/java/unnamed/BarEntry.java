package unnamed;

/** A bar of a bar chart: its title, its count and the count added on top of it. */
public class BarEntry {
    public final String title;
    public final int value;
    /**
     * An int count shown with the bar, not text.
     */
    public final int label;

    public BarEntry(String title, int value, int label) {
        this.title = title;
        this.value = value;
        this.label = label;
    }

    public String getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }

    public int getLabel() {
        return label;
    }
}
