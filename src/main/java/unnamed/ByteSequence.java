/*
 * Declares indexed access to single bytes and the total count of bytes.
 */
package unnamed;

public interface ByteSequence {
    byte byteAt(int i);
    int size();
}
