/*
 * Exposes an ExoPlayer ChunkIndex as a SegmentIndex, treating segment numbers as zero-based
 * positions in the index's parallel arrays.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ChunkIndex;
import com.google.android.exoplayer2.source.dash.manifest.RangedUri;

public final class ChunkIndexSeekMap implements SegmentIndex {
    public final ChunkIndex index;

    public ChunkIndexSeekMap(ChunkIndex index) {
        this.index = index;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs(long segmentNum, long periodDurationUs) {
        // periodDurationUs is ignored; the long is cast to int, so a number outside the arrays
        // throws ArrayIndexOutOfBoundsException.
        return index.durationsUs[(int) segmentNum];
    }

    @Override
    public long getTimeUs(long frameIndex) {
        return index.timesUs[(int) frameIndex];
    }

    @Override
    public long getFirstSegmentNum() {
        return 0;
    }

    @Override
    public int getSegmentCount(long windowDefaultStartPositionUs) {
        return index.length;
    }

    @Override
    public long getSegmentNum(long positionUs, long segmentDurationUs) {
        // Delegates to the chunk index's lookup by time; segmentDurationUs is ignored.
        return index.getChunkIndex(positionUs);
    }

    @Override
    public RangedUri getSeekPoints(long segmentNum) {
        // Byte range of the segment: it starts at the segment's offset, its length is the
        // segment's size, and it has no URI reference.
        return new RangedUri(null, index.offsets[(int) segmentNum], index.sizes[(int) segmentNum]);
    }
}
