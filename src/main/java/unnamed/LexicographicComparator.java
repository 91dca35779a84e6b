/*
 * Orders protobuf ByteStrings byte by byte, treating each byte as an unsigned value from 0 to 255.
 * When one string is a prefix of the other, the shorter one sorts first.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.Comparator;

public final class LexicographicComparator implements Comparator<ByteString> {

  @Override
  public final int compare(ByteString a, ByteString b) {
    ByteString.ByteIterator ai = (ByteString.ByteIterator) a.iterator();
    ByteString.ByteIterator bi = (ByteString.ByteIterator) b.iterator();

    while (ai.hasNext() && bi.hasNext()) {
      // The bytes are read as unsigned, so 0x80 counts as 128 and sorts after 0x7F instead of
      // counting as -128.
      int ae = Byte.toUnsignedInt(ai.nextByte());
      int be = Byte.toUnsignedInt(bi.nextByte());

      final int result = Integer.compare(ae, be);
      if (result != 0) return result;
    }

    // Reached only when the shared prefix is equal: [1,2] against [1,2,3] compares 2 with 3 and
    // returns a negative result.
    return Integer.compare(a.size(), b.size());
  }
}
