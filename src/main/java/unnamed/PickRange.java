package unnamed;

/** A range of numbers on a pick screen and how many of them are to be picked. */
public class PickRange {
    public final int count;

    public PickRange(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
