package unnamed;

/** Compares a ticket number with the drawn number at the same position. */
public final class NumberMatcher {

    private NumberMatcher() {
    }

    /** True when the draw has a number at this position and it equals the ticket's number. */
    public static boolean matchesAt(int[] drawn, int position, int number) {
        // A null draw or a position outside it counts as a miss and never throws.
        return drawn != null && position >= 0 && position < drawn.length && drawn[position] == number;
    }
}
