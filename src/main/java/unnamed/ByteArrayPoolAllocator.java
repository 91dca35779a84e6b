/*
 * Supplies byte arrays to an array pool: sizeOf reports an array's length, and newArray returns a
 * zero-filled byte array of the requested length.
 */
package unnamed;

public final class ByteArrayPoolAllocator implements ArrayPoolAdapter<byte[]> {
    @Override
    public final String getName() {
        return "ByteArrayPool";
    }

    @Override
    public final int getPoolSize() {
        return 1;
    }

    @Override
    public final int sizeOf(byte[] array) {
        return array.length;
    }

    @Override
    public final byte[] newArray(int i) {
        return new byte[i];
    }
}
