package unnamed;

/** A slice of a pie chart: its share and its title. */
public class PieEntry {
    public final float value;
    public final String title;

    public PieEntry(float value, String title) {
        this.value = value;
        this.title = title;
    }

    /** The form the Joker presenter names it in (as DataItem): title first. */
    public PieEntry(String title, float value) {
        this(value, title);
    }

    public float getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }
}
