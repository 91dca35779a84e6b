/*
 * Keeps a full byte array and passes BytesHolder a copy of its first 25 bytes.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayWrapper extends BytesHolder {
    public final byte[] bytes;

    public ByteArrayWrapper(byte[] bytes) {
        // copyOfRange pads with zero bytes when the array is shorter than 25.
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] toByteArray() {
        // Returns the stored array itself, not a copy.
        return this.bytes;
    }
}
