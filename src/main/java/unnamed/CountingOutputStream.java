/*
 * Output stream that discards every byte and only counts how many were written, as a long.
 */
package unnamed;

import java.io.OutputStream;

/**
 * 写计数 流
 */
public final class CountingOutputStream extends OutputStream {
    public long count = 0L;

    @Override
    public final void write(byte[] bArr) {
        this.count += (long) bArr.length;
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        // Bounds rules: the offset lies within the array, the length is non-negative, and offset
        // plus length does not pass the end. The i3 >= 0 test catches int overflow of the sum.
        // Example: array length 10, offset 8 and count 3 give 11, so it throws.
        if (i >= 0 && i <= bArr.length && i2 >= 0) {
            int i3 = i + i2;
            if (i3 <= bArr.length && i3 >= 0) {
                this.count += (long) i2;
                return;
            }
        }
        throw new IndexOutOfBoundsException();
    }

    public final long getCount() {
        return this.count;
    }

    @Override
    public final void write(int i) {
        this.count++;
    }
}
