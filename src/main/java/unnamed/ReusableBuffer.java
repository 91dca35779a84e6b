package unnamed;

import com.google.android.exoplayer2.decoder.CryptoInfo;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** A reusable buffer. */
public class ReusableBuffer extends com.google.android.exoplayer2.decoder.Buffer {

  public final int allocationType;

  public ByteBuffer byteBuffer;

  public long timestamp;

  public final CryptoInfo bufferHolder;

  /**
   * Creates a new reusable buffer with the specified allocation type: 1 allocates heap buffers,
   * 2 allocates direct buffers, any other value disables allocation.
   */
  public ReusableBuffer(int allocationType) {
    this.allocationType = allocationType;
    bufferHolder = new CryptoInfo();
  }

  /**
   * Returns a newly allocated byte buffer with the specified capacity, or throws if allocation is
   * disabled.
   */
  public final ByteBuffer allocateBuffer(int maxByteCount) {
    switch (allocationType) {
      case 1:
        return ByteBuffer.allocate(maxByteCount);
      case 2:
        return ByteBuffer.allocateDirect(maxByteCount);
      default:
        // The message reports the current capacity, 0 when nothing is allocated, against the
        // requested size.
        throw new IllegalStateException(
          "Buffer too small ("
            + (byteBuffer == null ? 0 : byteBuffer.capacity())
            + " < "
            + maxByteCount
            + ")");
    }
  }

  /**
   * Ensures room for maxByteCount more bytes after the current position and keeps the bytes
   * already written. Example: capacity 100, position 80, request 50 gives a new buffer of 130.
   */
  public void ensureCapacity(int maxByteCount) throws IllegalStateException {
    if (byteBuffer == null) {
      byteBuffer = allocateBuffer(maxByteCount);
    } else {
      int cap = byteBuffer.capacity();
      int pos = byteBuffer.position();
      if (cap >= pos + maxByteCount) {
        return;
      } else {
        ByteBuffer newBuffer = allocateBuffer(pos + maxByteCount);
        // Copies only the written prefix [0, pos). The new buffer's position ends at pos, so
        // writing continues after the copied bytes.
        if (pos > 0) {
          ((Buffer) byteBuffer).position(0);
          ((Buffer) byteBuffer).limit(pos);
          newBuffer.put(byteBuffer);
        }
        byteBuffer = newBuffer;
      }
    }
  }

  @Override
  public void clear() {
    // Only position and limit are reset; the backing memory is kept for reuse.
    super.clear();
    if (byteBuffer != null) {
      ((Buffer) byteBuffer).clear();
    }
  }

  /**
   * Creates a reusable buffer without backing memory whose allocation is disabled.
   */
  public static ReusableBuffer createEmpty() {
    return new ReusableBuffer(0);
  }

  public final boolean isEmptyAndUnbacked() {
    // True only for an instance that can never allocate and has no buffer assigned.
    return byteBuffer == null && allocationType == 0;
  }

  /**
   * Use after writing: the limit becomes the written length and the position returns to 0 for
   * reading.
   */
  public final void flip() {
    ((Buffer) byteBuffer).flip();
  }

  /** Checks bit 30 (0x40000000) of the buffer flags. */
  public final boolean hasHighFlag() {
    return getFlag(1073741824);
  }
}
