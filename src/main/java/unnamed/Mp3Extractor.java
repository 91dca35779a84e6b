package unnamed;

import java.io.IOException;

public final class Mp3Extractor implements StreamExtractor {

  public static final ItemsSupplier FACTORY = new ItemsSupplier() {
    @Override
    public StreamExtractor[] getItems() {
      return new StreamExtractor[] {new Mp3Extractor()};
    }
  };

  public static final int ID3_HEADER = DeviceUtil.codeForString("ID3");

  public final long firstSampleTimestamp;
  public final FrameReader reader;
  public final ParsableBuffer buffer;

  public boolean started;

  // Skips any leading ID3 tags, then looks for a run of consecutive frame sync words.
  @Override
  public boolean sniff(StreamInput input) throws IOException, InterruptedException {
    // Ten bytes is enough for an ID3 tag header.
    ParsableBuffer scratch = new ParsableBuffer(10);
    ParsableBits scratchBits = new ParsableBits(scratch.data);
    int header;

    int peekedId3Bytes = 0;

    while (true) {
      input.peekFully(scratch.data, 0, 10);
      scratch.setPosition(0);
      if (scratch.readUnsignedInt24() != ID3_HEADER) {
        break;
      }
      scratch.skipBytes(3);
      int framesLength = scratch.readSynchSafeInt();
      // The synch-safe size excludes the 10-byte header, so it is added back for the total. The
      // peek already sits past the header, so advancing by framesLength reaches the tag end.
      int tagLength = 10 + framesLength;
      peekedId3Bytes += tagLength;
      input.advancePeekPosition(framesLength);
    }
    // Restarts the peek right after all leading tags.
    input.resetPeekPosition();
    input.advancePeekPosition(peekedId3Bytes);

    int validFrameCount = 0;
    int candidateSynchByte = peekedId3Bytes;
    int totalValidFramesSize = 0;

    while (true) {
      input.peekFully(scratch.data, 0, 2);
      scratch.setPosition(0);

      header = scratch.readUnsignedShort();
      // Matches when the top 12 bits are all set and bits 1 and 2 are clear, e.g. 0xFFF1 passes
      // and 0xFFF2 fails.
      if ((header & 0xFFF6) != 0xFFF0) {
        validFrameCount = 0;
        totalValidFramesSize = 0;

        input.resetPeekPosition();
        // On a miss the run restarts one byte further on, and the scan gives up 8192 bytes past
        // the tags.
        if (++candidateSynchByte - peekedId3Bytes >= 8192) {
          return false;
        }

        input.advancePeekPosition(candidateSynchByte);
      } else {
        // Succeeds on the fourth consecutive header, provided the frames before it total more than
        // 188 bytes.
        if (++validFrameCount >= 4 && totalValidFramesSize > 188) {
          return true;
        }

        input.peekFully(scratch.data, 0, 4);
        scratchBits.setPosition(14);
        int frameSize = scratchBits.readBits(13);

        if (frameSize <= 6) {
          return false;
        }
        // frameSize counts from the sync word; the 6 bytes already peeked are subtracted, so the
        // next peek lands on the following frame. Sizes of 6 or less are rejected because they
        // would not move forward.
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
    reader = new FrameReader(true);
    buffer = new ParsableBuffer(200);
  }

  @Override
  public void init(StreamOutput output) {
    reader.createTracks(output, new TrackReaders.IdGenerator(0, 1));
    output.endTracks();
    output.seekMap(new SeekMapping.Unseekable(-9223372036854775807L));
  }

  @Override
  public void seek(long position, long timeUs) {
    // Clearing this makes the next read signal the packet start again with firstSampleTimestamp.
    started = false;
    reader.seek();
  }

  @Override
  public int read(StreamInput input, SeekPosition seekPosition)
      throws IOException, InterruptedException {
    int bytesRead = input.read(buffer.data, 0, 200);
    // -1 from the input means end of stream and is passed on; otherwise up to 200 bytes, the
    // buffer's size, are consumed.
    if (bytesRead == -1) {
      return -1;
    }
    buffer.setPosition(0);
    buffer.setLimit(bytesRead);
    if (!started) {
      reader.packetStarted(firstSampleTimestamp, true);
      started = true;
    }
    reader.consume(buffer);
    return 0;
  }

  @Override
  public void release() {

  }

}
