package unnamed;

import com.google.zxing.ResultPoint;

public final class ArrayPairSwapper {
    public final boolean enabled;

    public ArrayPairSwapper(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Swaps the first element in the {@code pair} array with the third element.
     *
     * @param pair An array with at least three elements to swap.
     */
    public void swapFirstAndThird(ResultPoint[] pair) {
        // Does nothing when disabled, when the array is null, or when it is shorter than three.
        if (enabled && pair != null && pair.length >= 3) {
            ResultPoint temp = pair[0];
            pair[0] = pair[2];
            pair[2] = temp;
        }
    }
}
