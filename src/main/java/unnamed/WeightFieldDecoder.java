package unnamed;

import com.google.zxing.common.BitArray;

/**
 * Decodes an RSS expanded field that carries a weight: each subclass names the AI prefix of its
 * field and how the encoded value maps to the weight.
 */
public abstract class WeightFieldDecoder {

    /**
     * The bits of the whole symbol, shared with each subclass.
     */
    public final BitArray information;

    public WeightFieldDecoder(BitArray information) {
        this.information = information;
    }

    public abstract void appendPrefix(StringBuilder sb, int index);

    public abstract int getWidth(int information);
}
