/*
 * Extracts audio and video from an MPEG program stream for ExoPlayer. read() is called over and
 * over, and each call peeks a 4-byte start code. It then skips a pack header, a system header or a
 * non-start-code byte, or it hands a PES packet to the PesReader kept for that stream id. A
 * PesReader turns header timestamps into times through the shared TimestampAdjuster and feeds the
 * payload to an AC-3, MPEG audio or H.262 reader. init must come before read, because read creates
 * tracks on the stored output. At most one audio and one video track are made.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.ts.Ac3Reader;
import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.extractor.ts.H262Reader;
import com.google.android.exoplayer2.extractor.ts.MpegAudioReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;


import java.io.IOException;

public final class PsExtractor implements Extractor {
    /**
     * Hands ExoPlayer an array holding one new PsExtractor on each call.
     */
    public static final ExtractorsFactory FACTORY = new ExtractorsFactory() {
        @Override
        public final Extractor[] createExtractors() {
            return new Extractor[]{new PsExtractor()};
        }
    };
    public boolean hasAudio;
    public boolean hasVideo;
    public ExtractorOutput output;
    /**
     * A 4096-byte scratch buffer for start codes and length fields; read calls reset with each
     * kept packet's full size before reading the whole packet into it.
     */
    public final ParsableByteArray psPacketBuffer;
    /**
     * Keyed by PES stream id, the low byte of the start code; an entry exists only for streams
     * that got a reader before tracksEnded was set.
     */
    public final SparseArray<PesReader> psPayloadReaders;
    public final TimestampAdjuster timestampAdjuster;
    /**
     * Once true, no new stream readers are created, and output.endTracks() has already been
     * called.
     */
    public boolean tracksEnded;

    public PsExtractor() {
        this(new TimestampAdjuster(0L));
    }

    public PsExtractor(TimestampAdjuster timestampAdjuster) {
        this.timestampAdjuster = timestampAdjuster;
        this.psPacketBuffer = new ParsableByteArray(4096);
        this.psPayloadReaders = new SparseArray<>();
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
        // Program streams carry no index, so the output is given an unseekable map; the duration
        // passed equals Long.MIN_VALUE + 1.
        output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
    }

    @Override
    public void seek(long position, long timeUs) {
        // position and timeUs are not used. Only the timestamp offset goes back to 0, and each
        // reader drops its per-packet state.
        this.timestampAdjuster.reset(0L);
        for (int i = 0; i < this.psPayloadReaders.size(); i++) {
            this.psPayloadReaders.valueAt(i).seek();
        }
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // Requires the pack start code 0x000001BA (442) and fixed marker bits in bytes 4, 6, 8, 9
        // and 12. It then skips the stuffing bytes counted by the low 3 bits of byte 13 (a value
        // of 2 skips 2 bytes). The next 3 bytes must be the 0x000001 start-code prefix.
        byte[] header = new byte[14];
        input.peekFully(header, 0, 14);
        if (442 != ((header[0] & 255) << 24) + ((header[1] & 255) << 16) + ((header[2] & 255) << 8) + (header[3] & 255) || (header[4] & 196) != 68 || (header[6] & 4) != 4 || (header[8] & 4) != 4 || (header[9] & 1) != 1 || (header[12] & 3) != 3) {
            return false;
        }
        input.advancePeekPosition(header[13] & 7);
        input.peekFully(header, 0, 3);
        return 1 == (((header[0] & 255) << 16) + ((header[1] & 255) << 8)) + (header[2] & 255);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        ElementaryStreamReader elementaryStreamReader;
        // Input that ends before 4 more bytes are available finishes extraction with -1.
        if (!input.peekFully(this.psPacketBuffer.getData(), 0, 4, true)) {
            return -1;
        }
        this.psPacketBuffer.setPosition(0);
        int readInt = this.psPacketBuffer.readInt();
        // 0x1B9: end of the program stream
        if (readInt == 441) {
            return -1;
        }
        // 0x1BA: pack header, 0x1BB: system header; both are skipped
        if (readInt == 442) {
            // The low 3 bits of byte 9 count the stuffing bytes after the 14-byte pack header;
            // with 3 stuffing bytes, 17 bytes are skipped.
            input.peekFully(this.psPacketBuffer.getData(), 0, 10);
            this.psPacketBuffer.setPosition(9);
            input.skipFully((this.psPacketBuffer.readUnsignedByte() & 7) + 14);
            return 0;
        } else if (readInt != 443) {
            // The top three bytes must be 0x000001 to form a start code. Otherwise the input moves
            // one byte and the next call tries again.
            if (((readInt & (-256)) >> 8) != 1) {
                input.skipFully(1);
                return 0;
            }
            int streamId = readInt & 255;
            PesReader pesReader = this.psPayloadReaders.get(streamId);
            if (!this.tracksEnded) {
                if (pesReader == null) {
                    // Stream id 0xBD (189) is read as AC-3, ids 0xC0–0xDF as MPEG audio and ids
                    // 0xE0–0xEF as H.262 video; each kind is taken only once.
                    if (!this.hasAudio && streamId == 189) {
                        elementaryStreamReader = new Ac3Reader();
                        this.hasAudio = true;
                    } else if (!this.hasAudio && (streamId & 224) == 192) {
                        elementaryStreamReader = new MpegAudioReader();
                        this.hasAudio = true;
                    } else if (!this.hasVideo && (streamId & 240) == 224) {
                        elementaryStreamReader = new H262Reader();
                        this.hasVideo = true;
                    } else {
                        elementaryStreamReader = null;
                    }
                    if (elementaryStreamReader != null) {
                        // The track id generator starts at the stream id and steps by 256.
                        elementaryStreamReader.createTracks(this.output, new TsPayloadReader.TrackIdGenerator(streamId, 256));
                        PesReader createdReader = new PesReader(elementaryStreamReader, this.timestampAdjuster);
                        this.psPayloadReaders.put(streamId, createdReader);
                        pesReader = createdReader;
                    }
                }
                // Track creation stops after one audio and one video track exist, or once the
                // input position passes 1 MiB (1048576 bytes). This lets a stream that lacks one
                // kind still finish.
                if (this.hasAudio && this.hasVideo || input.getPosition() > 1048576L) {
                    this.tracksEnded = true;
                    this.output.endTracks();
                }
            }
            input.peekFully(this.psPacketBuffer.getData(), 0, 2);
            this.psPacketBuffer.setPosition(0);
            // The 16-bit PES length counts bytes after the length field, so 6 is added for the
            // start code and length; a length of 100 gives a 106-byte packet.
            int readUnsignedShort = this.psPacketBuffer.readUnsignedShort() + 6;
            if (pesReader == null) {
                // Packets of streams without a reader are skipped whole.
                input.skipFully(readUnsignedShort);
            } else {
                this.psPacketBuffer.reset(readUnsignedShort);
                input.readFully(this.psPacketBuffer.getData(), 0, readUnsignedShort);
                // Position 6 is past the start code and length, so consume starts at the PES
                // header flags.
                this.psPacketBuffer.setPosition(6);
                pesReader.consume(this.psPacketBuffer);
                ParsableByteArray buffer = this.psPacketBuffer;
                // Restores the full limit so later setPosition calls, such as setPosition(9) for a
                // pack header, are not bound by the last packet's length.
                buffer.setLimit(buffer.capacity());
            }
            return 0;
        } else {
            // System header (0x1BB): skip its length plus the 6 bytes of start code and length
            // field.
            input.peekFully(this.psPacketBuffer.getData(), 0, 2);
            this.psPacketBuffer.setPosition(0);
            input.skipFully(this.psPacketBuffer.readUnsignedShort() + 6);
            return 0;
        }
    }

    @Override
    public void release() {
    }

    /**
     * Parses one PES packet per consume call: the fixed header bytes, then the optional PTS/DTS
     * fields, then it passes the rest to the elementary stream reader as one packet.
     */
    public static final class PesReader {
        public int extendedHeaderLength;
        public boolean hasOutputFormat;
        public boolean hasPts;
        public final ElementaryStreamReader pesPayloadReader;
        public long pesTimeUs;
        public final TimestampAdjuster timestampAdjuster;
        /**
         * Holds first the 3 fixed header bytes, then the optional header fields, whose length
         * comes from the fixed header.
         */
        public final ParsableBitArray pesScratch = new ParsableBitArray(new byte[64]);
        public boolean dtsFlag;

        public PesReader(ElementaryStreamReader pesPayloadReader, TimestampAdjuster timestampAdjuster) {
            this.pesPayloadReader = pesPayloadReader;
            this.timestampAdjuster = timestampAdjuster;
        }

        /**
         * Skips the first byte, takes the PTS and DTS flags from the top two bits of the second
         * byte, skips that byte's other 6 bits, and reads the third byte as the optional-field
         * length.
         */
        public final void parseHeader() {
            this.pesScratch.skipBits(8);
            this.hasPts = this.pesScratch.readBit();
            this.dtsFlag = this.pesScratch.readBit();
            this.pesScratch.skipBits(6);
            this.extendedHeaderLength = this.pesScratch.readBits(8);
        }

        public final void parseHeaderExtension() {
            // The packet time stays 0 when no PTS is present.
            this.pesTimeUs = 0L;
            if (this.hasPts) {
                this.pesScratch.skipBits(4);
                // The 33-bit PTS comes after a 4-bit prefix, split into 3, 15 and 15 bits with one
                // marker bit after each; parts 1, 0 and 5 give 2^30 + 5 = 1073741829.
                long ptsHighBits = (long) this.pesScratch.readBits(3) << 30;
                this.pesScratch.skipBits(1);
                long ptsUpperBits = ptsHighBits | (this.pesScratch.readBits(15) << 15);
                this.pesScratch.skipBits(1);
                long pts = ptsUpperBits | this.pesScratch.readBits(15);
                this.pesScratch.skipBits(1);
                // The DTS is read only for the first packet after creation or a seek. Its return
                // value is discarded, so the call matters only for its effect on the shared
                // adjuster; later packets use only the PTS.
                if (!this.hasOutputFormat && this.dtsFlag) {
                    this.pesScratch.skipBits(4);
                    long dtsHighBits = (long) this.pesScratch.readBits(3) << 30;
                    this.pesScratch.skipBits(1);
                    long dtsUpperBits = dtsHighBits | (this.pesScratch.readBits(15) << 15);
                    this.pesScratch.skipBits(1);
                    long dts = dtsUpperBits | this.pesScratch.readBits(15);
                    this.pesScratch.skipBits(1);
                    this.timestampAdjuster.adjustTsTimestamp(dts);
                    this.hasOutputFormat = true;
                }
                this.pesTimeUs = this.timestampAdjuster.adjustTsTimestamp(pts);
            }
        }

        /**
         * Clearing hasOutputFormat makes the next packet's DTS pass through the adjuster again.
         */
        public void seek() {
            this.hasOutputFormat = false;
            this.pesPayloadReader.seek();
        }

        /**
         * Order matters: 3 fixed bytes, then extendedHeaderLength bytes of optional fields, which
         * leaves the buffer at the payload. The payload reader then gets the whole payload between
         * packetStarted and packetFinished, stamped with the parsed time.
         */
        public void consume(ParsableByteArray buffer) throws ParserException {
            buffer.readBytes(this.pesScratch.data, 0, 3);
            this.pesScratch.setPosition(0);
            parseHeader();
            buffer.readBytes(this.pesScratch.data, 0, this.extendedHeaderLength);
            this.pesScratch.setPosition(0);
            parseHeaderExtension();
            this.pesPayloadReader.packetStarted(this.pesTimeUs, TsPayloadReader.FLAG_DATA_ALIGNMENT_INDICATOR);
            this.pesPayloadReader.consume(buffer);
            this.pesPayloadReader.packetFinished();
        }
    }
}
