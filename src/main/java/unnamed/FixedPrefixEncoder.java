package unnamed;

import com.google.zxing.common.BitArray;

/**
 * Writes the fixed "(3103)" prefix and passes the value through unchanged.
 */
public final class FixedPrefixEncoder extends WeightFieldDecoder {
    public FixedPrefixEncoder(BitArray information) {
        super(information);
    }

    /**
     * The index is ignored, so every call appends the same prefix.
     */
    @Override public void appendPrefix(StringBuilder sb, int index) {
        sb.append("(3103)");
    }

    /**
     * Width equals the given value, e.g. 6 gives 6.
     */
    @Override public int getWidth(int information) {
        return information;
    }
}
