/*
 * Walks a ByteString's bytes from index 0 up to the size captured at construction, as a read-only
 * iterator.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.NoSuchElementException;

public final class ByteArrayIterator implements ByteIterator {
   public final ByteString source;
   public int position;
   public final int limit;

   public ByteArrayIterator(ByteString source) {
      this.position = 0;
      this.source = source;
      this.limit = source.size();
   }

   @Override
   public final boolean hasNext() {
      return this.position < this.limit;
   }

   @Override
   public final byte nextByte() {
      try {
         ByteString tuple = this.source;
         // Position advances before byteAt, so even a read past the end moves it. The
         // IndexOutOfBoundsException is turned into the NoSuchElementException that the Iterator
         // contract expects.
         int index = this.position++;
         return tuple.byteAt(index);
      } catch (IndexOutOfBoundsException e) {
         throw new NoSuchElementException(e.getMessage());
      }
   }

   @Override
   public final Byte next() {
      return this.nextByte();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
