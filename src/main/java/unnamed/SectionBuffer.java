package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import java.util.Arrays;

/** A buffer collecting the bytes of a unit that starts with a given type. */
public final class SectionBuffer {

  public final int packetId;

  public byte[] data;
  public int remaining;
  public boolean started;
  public boolean finished;

  public SectionBuffer(int packetId, int maxSectionLength) {
    this.packetId = packetId;
    // Reserve the first 3 bytes for a 00 00 01 prefix.
    data = new byte[maxSectionLength + 3];
    // Bytes 0 and 1 are already 0 from array creation, so only byte 2 needs setting.
    data[2] = 1;
  }

  /** Starts building a new unit, discarding any partial unit currently being built. */
  public void start(int sequenceNumber) {
    // Calling start while a unit is still being built fails this check.
    Assertions.checkState(!started);
    // Only a sequence number equal to packetId starts a unit. Anything else leaves the buffer
    // idle.
    started = sequenceNumber == packetId;
    if (started) {
      remaining = 3; // Keep the 3-byte prefix.
      finished = false;
    }
  }

  public void append(byte[] data, int offset, int limit) {
    if (!started) {
      return;
    }
    int bytesAppended = limit - offset;
    // When the buffer is too small it doubles the needed size. For example, with 10 bytes held and
    // 30 added it grows to 80.
    if (this.data.length < remaining + bytesAppended) {
      this.data = Arrays.copyOf(this.data, (remaining + bytesAppended) * 2);
    }
    System.arraycopy(data, offset, this.data, remaining, bytesAppended);
    remaining += bytesAppended;
  }

  /**
   * Ends the current unit, dropping the given number of trailing bytes.
   *
   * @return True if a unit was being built.
   */
  public boolean finishWithTrim(int trimSize) {
    if (!started) {
      return false;
    }
    // trimSize is not checked, so trimming more bytes than were appended drives remaining below 3.
    remaining -= trimSize;
    finished = true;
    started = false;
    return true;
  }

  /** Returns whether the buffer is finished. */
  public boolean isFinished() {
    return finished;
  }

  /** Clears the current state. */
  public void reset() {
    started = false;
    finished = false;
  }
}
