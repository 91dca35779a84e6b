package unnamed;

import com.google.android.exoplayer2.source.dash.manifest.RangedUri;

/**
 * Index of the segments of a representation: their numbers, start times, durations and byte
 * ranges.
 */
public interface SegmentIndex {
    boolean isSeekable();

    /**
     * All times and durations here are in microseconds, as the Us suffixes mark.
     */
    long getDurationUs(long segmentNum, long periodDurationUs);

    long getTimeUs(long segmentNum);

    long getFirstSegmentNum();

    int getSegmentCount(long periodDurationUs);

    long getSegmentNum(long timeUs, long periodDurationUs);

    RangedUri getSeekPoints(long segmentNum);
}
