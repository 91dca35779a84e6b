package unnamed;

/**
 * A polynomial over a GaloisField, coefficients highest degree first; leading zeros are dropped,
 * and the zero polynomial is {0}.
 */
public final class GaloisPolynomial {

    public final GaloisField field;
    public final int[] coefficients;

    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        // An empty array has no degree, so it is rejected.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int firstNonZero = 0;
        // Stops at the last element so a zero polynomial keeps one coefficient: {0, 0} becomes
        // {0}, {0, 3, 1} becomes {3, 1}.
        while (firstNonZero < coefficients.length - 1 && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        // With no leading zeros the passed array itself is kept, not a copy.
        this.coefficients = firstNonZero == 0 ? coefficients
                : java.util.Arrays.copyOfRange(coefficients, firstNonZero, coefficients.length);
    }
}
