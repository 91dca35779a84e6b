package unnamed;

/**
 * Counting helpers for system tickets.
 */
public final class Combinatorics {

    private Combinatorics() {}

    /**
     * The number of ways to choose k of n numbers: combinations(6, 8) is 28.
     */
    public static long combinations(int k, int n) {
        if (k < 0 || k > n) {
            return 0;
        }
        long result = 1;
        for (int i = 1; i <= k; i++) {
            // Each partial result equals C(n-k+i, i), so multiplying before dividing keeps the
            // division exact.
            result = result * (n - k + i) / i;
        }
        return result;
    }
}
