package unnamed;

/** A slice of a pie chart: its share and its title. */
public class PieEntry {
    public final float value;
    public final String title;

    public PieEntry(float value, String title) {
        this.value = value;
        this.title = title;
    }

    public float getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }
}
