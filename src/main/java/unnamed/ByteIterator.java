/*
 * Iterator over bytes whose nextByte returns a primitive byte without boxing it to Byte.
 */
package unnamed;

import java.util.Iterator;

public interface ByteIterator extends Iterator<Byte> {
    byte nextByte();
}
