/*
 * ExoPlayer extractor that feeds the raw stream to an AdtsReader in chunks of up to 200 bytes.
 * sniff accepts the input only if, after any leading ID3 tags, it finds four sync words in a row
 * whose frame-length fields chain from one to the next. init declares the reader's tracks and an
 * unseekable stream, read passes each chunk to the reader, and seek only resets the reader and the
 * packet-start flag.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.ts.AdtsReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

public final class Mp3Extractor implements Extractor {

  public static final ExtractorsFactory FACTORY = new ExtractorsFactory() {
    @Override
    public Extractor[] createExtractors() {
      return new Extractor[] {new Mp3Extractor()};
    }
  };

  /**
   * Packs the three characters into an int so it can be compared with readUnsignedInt24 on a tag's
   * first three bytes.
   */
  public static final int ID3_HEADER = Util.getIntegerCodeForString("ID3");

  /**
   * Timestamp passed to the reader as the start of the first packet.
   */
  public final long firstSampleTimestamp;
  public final AdtsReader reader;
  public final ParsableByteArray buffer;

  /**
   * Set once the reader has been told a packet started; seek clears it so the next read signals a
   * new start.
   */
  public boolean started;

  // Skips any leading ID3 tags, then looks for a run of consecutive frame sync words.
  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    ParsableByteArray scratch = new ParsableByteArray(10);
    ParsableBitArray scratchBits = new ParsableBitArray(scratch.getData());
    int header;

    int peekedId3Bytes = 0;

    while (true) {
      // Each pass peeks one ID3 header of 10 bytes: three tag bytes, two version bytes, one flag
      // byte and a four-byte size.
      input.peekFully(scratch.getData(), 0, 10);
      scratch.setPosition(0);
      if (scratch.readUnsignedInt24() != ID3_HEADER) {
        break;
      }
      // Skips the version and flag bytes to reach the size field.
      scratch.skipBytes(3);
      int framesLength = scratch.readSynchSafeInt();
      int tagLength = 10 + framesLength;
      // The size excludes the 10-byte header, so a size of 1000 adds 1010 bytes; only the size is
      // skipped below because the header is already peeked.
      peekedId3Bytes += tagLength;
      input.advancePeekPosition(framesLength);
    }
    // Rewinds and skips the whole tag run so that frame scanning starts right after the tags.
    input.resetPeekPosition();
    input.advancePeekPosition(peekedId3Bytes);

    int validFrameCount = 0;
    int candidateSynchByte = peekedId3Bytes;
    int totalValidFramesSize = 0;

    while (true) {
      input.peekFully(scratch.getData(), 0, 2);
      scratch.setPosition(0);

      header = scratch.readUnsignedShort();
      // Masks off the protection bit and the profile bits and keeps the 12-bit sync word plus the
      // two layer bits, which must be 0; 0xFFF1 passes the test, 0xFFF2 fails it.
      if ((header & 0xFFF6) != 0xFFF0) {
        validFrameCount = 0;
        totalValidFramesSize = 0;

        input.resetPeekPosition();
        // A mismatch resets the frame count and retries one byte further on; the input is rejected
        // once 8192 start offsets after the tags have failed.
        if (++candidateSynchByte - peekedId3Bytes >= 8192) {
          return false;
        }

        input.advancePeekPosition(candidateSynchByte);
      } else {
        // Checked before the current frame's size is added, so on the fourth sync word the first
        // three frames must total more than 188 bytes.
        if (++validFrameCount >= 4 && totalValidFramesSize > 188) {
          return true;
        }

        // Overwrites the scratch with the four bytes after the two already peeked, and scratchBits
        // shares that array.
        input.peekFully(scratch.getData(), 0, 4);
        // Bit 14 of these bytes is bit 30 of the header, where the 13-bit frame length begins.
        scratchBits.setPosition(14);
        int frameSize = scratchBits.readBits(13);

        // A frame length of 6 or less cannot contain the six bytes already peeked, so the input is
        // rejected.
        if (frameSize <= 6) {
          return false;
        }
        // Six header bytes are already peeked, so a 400-byte frame advances 394 bytes to the next
        // expected sync word.
        input.advancePeekPosition(frameSize - 6);
        totalValidFramesSize += frameSize;
      }
    }
  }

  public Mp3Extractor() {
    this(0);
  }

  public Mp3Extractor(long firstSampleTimestamp) {
    this.firstSampleTimestamp = firstSampleTimestamp;
    reader = new AdtsReader(true);
    buffer = new ParsableByteArray(200);
  }

  @Override
  public void init(ExtractorOutput output) {
    // One track is created, with id 0 and id step 1 in the generator.
    reader.createTracks(output, new TsPayloadReader.TrackIdGenerator(0, 1));
    output.endTracks();
    // Long.MIN_VALUE plus one is ExoPlayer's unset-time value, so the duration is unknown and
    // seeking is not offered.
    output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
  }

  @Override
  public void seek(long position, long timeUs) {
    started = false;
    reader.seek();
  }

  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition)
      throws IOException {
    // Fills at most the buffer's 200-byte capacity; -1 is passed on as end of input.
    int bytesRead = input.read(buffer.getData(), 0, 200);
    if (bytesRead == -1) {
      return -1;
    }
    buffer.setPosition(0);
    buffer.setLimit(bytesRead);
    // Only the first read after construction or a seek marks a packet start with the
    // data-alignment flag.
    if (!started) {
      reader.packetStarted(firstSampleTimestamp, TsPayloadReader.FLAG_DATA_ALIGNMENT_INDICATOR);
      started = true;
    }
    reader.consume(buffer);
    // 0 tells the caller to keep calling read.
    return 0;
  }

  @Override
  public void release() {

  }

}
