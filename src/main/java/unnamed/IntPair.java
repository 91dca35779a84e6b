package unnamed;

/**
 * Immutable tuple of two {@code int}s.
 */
public class IntPair {

    /**
     * Both fields are final, so a pair never changes after construction.
     */
    public final int first;
    public final int second;

    /**
     * @param first The first int.
     * @param second The second int.
     */
    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
