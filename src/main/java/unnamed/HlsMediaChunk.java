/*
 * Loads one media segment of a variant stream. The constructor picks a fresh or reused extractor,
 * initOutput attaches the SampleStreamWrapper, and load reads any initialization segment and then
 * the media, feeding both through the extractor. A chunk whose extractor needs a pending timestamp
 * peeks an ID3 PRIV frame to set the output's sample offset. loadPosition and positionOffset
 * record bytes already read so a later call resumes there, and the volatile loadCanceled lets
 * cancelLoad from another thread stop the read loops.
 */
package unnamed;

import android.util.Pair;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class HlsMediaChunk extends MediaChunk {

    /**
     * Shared by all chunks; each constructor takes the next value as its sequenceNumber, which
     * initOutput passes to the output.
     */
    public static final AtomicInteger sInstanceCount = new AtomicInteger();

    public final int sequenceNumber;

    public final TimestampAdjuster timestampAdjuster;
    public final boolean extractorReused;
    public final HlsMasterPlaylist.Variant variant;

    public final boolean isEncrypted;
    public final Extractor extractor;
    public final DataSpec initDataSpec;
    public final DataSource dataSource;
    public final boolean hasPendingTimestamp;
    public SampleStreamWrapper output;
    public final boolean isPrimary;
    public final int chunkIndex;
    public final Id3Decoder metadataReader;
    public final ParsableByteArray id3Buffer;
    public final boolean skipLoad;

    public volatile boolean loadCanceled;
    public volatile boolean loadFinished;


    public HlsMediaChunk(ExtractorFactory extractorFactory, DataSource dataSource, DataSpec dataSpec, DataSpec initDataSpec,
                         HlsMasterPlaylist.Variant variant, List<Format> muxedCaptionFormats, int trackSelectionReason,
                         Object trackSelectionData, long startTfUs, long endTimeUs, long chunkMediaSequence,
                         int chunkIndex, boolean skipLoad, boolean isPrimary, TimestampAdjuster timestampAdjuster,
                         HlsMediaChunk previousChunk, DrmInitData drmInitData, byte[] fullSegmentEncryptionKey,
                         byte[] fullSegmentEncryptionIV) {
        super(wrapDataSource(dataSource, fullSegmentEncryptionKey, fullSegmentEncryptionIV), dataSpec,
                variant.format, trackSelectionReason, trackSelectionData, startTfUs, endTimeUs, chunkMediaSequence);
        this.chunkIndex = chunkIndex;
        this.initDataSpec = initDataSpec;
        this.variant = variant;
        this.isPrimary = isPrimary;
        this.timestampAdjuster = timestampAdjuster;
        // chunkDataSource is what the super constructor got from wrapDataSource, so this is true
        // only when an encryption key was given.
        isEncrypted = chunkDataSource instanceof EncryptedDataSource;
        this.skipLoad = skipLoad;

        // The previous extractor is handed on only when the previous chunk has the same chunkIndex
        // and the same variant; otherwise null makes the factory build a new one.
        Extractor previousExtractor = null;
        if (previousChunk != null) {
            extractorChanged = previousChunk.variant != variant;
            if (previousChunk.chunkIndex != chunkIndex || extractorChanged) {
                previousExtractor = null;
            } else {
                previousExtractor = previousChunk.extractor;
            }
        } else {
            extractorChanged = false;
        }


        Pair<Extractor, Boolean> extractorAndPendingTimestampFlag = extractorFactory.createExtractor(
                previousExtractor, dataSpec.uri, trackFormat, muxedCaptionFormats, drmInitData, timestampAdjuster);
        extractor = extractorAndPendingTimestampFlag.first;
        hasPendingTimestamp = extractorAndPendingTimestampFlag.second;
        // Reuse is detected by identity. A reused extractor with an init segment counts as already
        // initialized, so loadInitialization skips it.
        extractorReused = extractor == previousExtractor;
        initLoaded = extractorReused && initDataSpec != null;

        // The decoder and buffer come from the previous chunk when it has them, so a buffer that
        // parseTimestamp grew beyond 10 bytes keeps its size.
        if (hasPendingTimestamp) {
            if (previousChunk == null || previousChunk.id3Buffer == null) {
                metadataReader = new Id3Decoder();
                id3Buffer = new ParsableByteArray(10);
            } else {
                metadataReader = previousChunk.metadataReader;
                id3Buffer = previousChunk.id3Buffer;
            }
        } else {
            metadataReader = null;
            id3Buffer = null;
        }
        this.dataSource = dataSource;
        sequenceNumber = sInstanceCount.getAndIncrement();
    }

    /**
     * Must run before load, because loadMedia writes to output; a reused extractor skips init
     * because it was already bound when the earlier chunk was set up.
     */
    public void initOutput(SampleStreamWrapper output) {
        this.output = output;
        output.init(sequenceNumber, extractorChanged, extractorReused);
        if (!extractorReused) {
            extractor.init(output);
        }
    }

    public final boolean extractorChanged;
    public int positionOffset;
    public int loadPosition;
    public boolean timestampAdjusted;
    public boolean initLoaded;
    public static DataSource wrapDataSource(DataSource dataSource, byte[] encryptionKey, byte[] encryptionIv) {
        if (encryptionKey != null) {
            return new EncryptedDataSource(dataSource,
                    encryptionKey, encryptionIv);
        }
        return dataSource;
    }

    public final void loadMedia() throws IOException, InterruptedException {
        DataSpec loadDataSpec;
        boolean skipLoadedBytes;
        // Encrypted data is reopened from the start and the bytes already read are skipped after
        // opening; plain data is reopened directly at the subrange that starts loadPosition bytes
        // in, for example 500.
        if (isEncrypted) {
            loadDataSpec = dataSpec;
            skipLoadedBytes = loadPosition != 0;
        } else {
            loadDataSpec = dataSpec.subrange(loadPosition);
            skipLoadedBytes = false;
        }
        // Non-primary chunks wait until the shared adjuster is initialized; a primary chunk seeds
        // it with its own start time only while the first sample timestamp is still
        // Long.MAX_VALUE.
        if (!isPrimary) {
            timestampAdjuster.waitUntilInitialized();
        } else if (timestampAdjuster.getFirstSampleTimestampUs() == Long.MAX_VALUE) {
            timestampAdjuster.setFirstSampleTimestampUs(startTimeUs);
        }
        try {
            ExtractorInput input = new DefaultExtractorInput(chunkDataSource, loadDataSpec.absoluteStreamPosition,
                    chunkDataSource.open(loadDataSpec));
            // The timestamp is parsed once per chunk; when none is found, startTimeUs is used as
            // the offset.
            if (hasPendingTimestamp && !timestampAdjusted) {
                long nextSampleTimestampUs = parseTimestamp(input);
                timestampAdjusted = true;
                output.setSampleOffsetUs(nextSampleTimestampUs != C.TIME_UNSET
                        ? timestampAdjuster.adjustTsTimestamp(nextSampleTimestampUs) : startTimeUs);
            }
            if (skipLoadedBytes) {
                input.skipFully(loadPosition);
            }
            // The extractor returns 0 while there is more to read.
            int result = 0;
            try {
                while (result == 0 && !loadCanceled) {
                    result = extractor.read(input, null);
                }
            } finally {
                // Runs even when read throws or the load is canceled, so loadPosition, which
                // bytesLoaded reports, always reflects how far the input got.
                loadPosition = (int) (input.getPosition() - dataSpec.absoluteStreamPosition);
            }
        } finally {
            Util.closeQuietly(chunkDataSource);
        }
    }

    public final void loadInitialization() throws IOException, InterruptedException {
        // Runs once per chunk; positionOffset holds the bytes already read from the init segment,
        // so a repeated call reopens from there.
        if (!initLoaded && initDataSpec != null) {
            DataSpec initSegmentDataSpec = initDataSpec.subrange(positionOffset);

            try {
                ExtractorInput input = new DefaultExtractorInput(dataSource,
                        initSegmentDataSpec.absoluteStreamPosition, dataSource.open(initSegmentDataSpec));
                int result = 0;
                try {
                    while (result == 0 && !loadCanceled) {
                        result = extractor.read(input, null);
                    }
                } finally {
                    positionOffset = (int) (input.getPosition() - initDataSpec.absoluteStreamPosition);
                }
            } finally {
                Util.closeQuietly(chunkDataSource);
            }
            initLoaded = true;
        }
    }

    @Override
    public void cancelLoad() {
        loadCanceled = true;
    }

    @Override
    public boolean isLoadCanceled() {
        return loadCanceled;
    }

    @Override
    public void load() throws IOException, InterruptedException {
        // A skipLoad chunk still reads its init data and is then marked finished without reading
        // media.
        loadInitialization();
        if (!loadCanceled) {
            if (!skipLoad) {
                loadMedia();
            }
            loadFinished = true;
        }
    }

    @Override
    public long bytesLoaded() {
        return loadPosition;
    }

    @Override
    public boolean isLoadCompleted() {
        return loadFinished;
    }

    /**
     * Returns C.TIME_UNSET when the input has no complete ID3 tag, decoding fails, or no PRIV
     * frame has the transport stream timestamp owner. It only peeks, leaving the read position for
     * the extractor.
     */
    public final long parseTimestamp(ExtractorInput input) throws IOException, InterruptedException {
        input.resetPeekPosition();
        // Peek the 10-byte ID3 header.
        if (!input.peekFully(id3Buffer.data, 0, 10, true)) {
            return C.TIME_UNSET;
        }
        id3Buffer.reset(10);
        if (id3Buffer.readUnsignedInt24() != Id3Decoder.ID3_TAG) {
            return C.TIME_UNSET;
        }
        id3Buffer.skipBytes(3);
        // The header size counts the bytes after the 10-byte header, so a size of 100 needs 110
        // bytes; when the buffer grows, the header is copied into the new array.
        int id3Size = id3Buffer.readSynchSafeInt();
        int requiredCapacity = id3Size + 10;
        if (requiredCapacity > id3Buffer.capacity()) {
            byte[] data = id3Buffer.data;
            id3Buffer.reset(requiredCapacity);
            System.arraycopy(data, 0, id3Buffer.data, 0, 10);
        }
        if (!input.peekFully(id3Buffer.data, 10, id3Size, true)) {
            return C.TIME_UNSET;
        }
        Metadata metadata = metadataReader.decode(id3Buffer.data, id3Size);
        if (metadata == null) {
            return C.TIME_UNSET;
        }
        int metadataLength = metadata.length();
        for (int i = 0; i < metadataLength; i++) {
            Metadata.Entry frame = metadata.get(i);
            if (frame instanceof PrivFrame) {
                PrivFrame privFrame = (PrivFrame) frame;
                if ("com.apple.streaming.transportStreamTimestamp".equals(privFrame.owner)) {
                    // The first 8 bytes of the private data are read as one long before masking.
                    System.arraycopy(privFrame.privateData, 0, id3Buffer.data, 0, 8);
                    id3Buffer.reset(8);
                    // The timestamp is 33 bits wide.
                    return id3Buffer.readLong() & 0x1FFFFFFFFL;
                }
            }
        }
        return C.TIME_UNSET;
    }
}
