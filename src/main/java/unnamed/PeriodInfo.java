/*
 * Immutable snapshot of a media period's playback state in an ExoPlayer timeline: timeline and
 * uid, period id, requested start, duration, track groups and track selection. Every change goes
 * through a copyWith method that builds a new instance through the full constructor. The two
 * position fields are volatile and mutable. Because the constructor resets both to the requested
 * content position, the copy methods other than copyWithNewPeriod call copyPositions afterwards to
 * carry the current values over. copyWithNewPeriod skips it, so a new period starts from its own
 * requested position.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;

import com.google.android.exoplayer2.source.TrackGroupArray;

public final class PeriodInfo {

    public final long durationUs;
    public final boolean isLastInTimeline;
    public final MediaSource.MediaPeriodId mediaPeriodId;
    public final int setIsLast;
    public final TrackSelectorResult trackSelectorResult;
    public final TrackGroupArray trackGroups;
    /**
     * Written after construction and volatile, so a write is visible to other threads; starts
     * equal to requestedContentPositionUs.
     */
    public volatile long startPositionUs;
    public final long requestedContentPositionUs;
    public volatile long contentPositionUs;
    public final Timeline timeline;

    public final Object uid;

    public PeriodInfo(Timeline timeline, long requestedContentPositionUs, TrackGroupArray trackGroups, TrackSelectorResult trackSelectorResult) {

        // Initial state: no uid, a MediaPeriodId built from 0, the fixed duration constant
        // -9223372036854775807L, setIsLast 1 and not last in the timeline.
        this(timeline, null, new MediaSource.MediaPeriodId(0), requestedContentPositionUs, -9223372036854775807L, 1, false, trackGroups, trackSelectorResult);

    }

    public PeriodInfo copyWithTimeline(Timeline timeline, Object uid) {
        PeriodInfo info = new PeriodInfo(timeline, uid, this.mediaPeriodId, this.requestedContentPositionUs, this.durationUs, this.setIsLast, this.isLastInTimeline, this.trackGroups, this.trackSelectorResult);
        copyPositions(this, info);
        return info;
    }

    public PeriodInfo copyWithIsLast(boolean isLast) {
        PeriodInfo info = new PeriodInfo(this.timeline, this.uid, this.mediaPeriodId, this.requestedContentPositionUs, this.durationUs, this.setIsLast, isLast, this.trackGroups, this.trackSelectorResult);
        copyPositions(this, info);
        return info;
    }

    public PeriodInfo copyWithNextAdGroup(int index) {
        // Keeps the period uid and window sequence number but replaces the third MediaPeriodId
        // component with index.
        PeriodInfo info = new PeriodInfo(this.timeline, this.uid, new MediaSource.MediaPeriodId(this.mediaPeriodId.periodUid, this.mediaPeriodId.windowSequenceNumber, index), this.requestedContentPositionUs, this.durationUs, this.setIsLast, this.isLastInTimeline, this.trackGroups, this.trackSelectorResult);
        copyPositions(this, info);
        return info;
    }

    /**
     * Needed after each copy because the constructor sets both positions to
     * requestedContentPositionUs; e.g. an info requested at 0 that has moved to 5000000 keeps
     * 5000000 only through this call.
     */
    public static void copyPositions(PeriodInfo from, PeriodInfo to) {
        to.startPositionUs = from.startPositionUs;
        to.contentPositionUs = from.contentPositionUs;
    }

    public PeriodInfo copyWithWindowIndex(int index) {
        PeriodInfo info = new PeriodInfo(this.timeline, this.uid, this.mediaPeriodId, this.requestedContentPositionUs, this.durationUs, index, this.isLastInTimeline, this.trackGroups, this.trackSelectorResult);
        copyPositions(this, info);
        return info;
    }

    public PeriodInfo copyWithNewPeriod(MediaSource.MediaPeriodId mediaPeriodId, long requestedContentPositionUs, long durationUs) {
        // durationUs is kept only for ad periods; content periods get the fixed constant instead.
        // Positions are not copied, so both restart at the new requestedContentPositionUs.
        PeriodInfo info = new PeriodInfo(this.timeline, this.uid, mediaPeriodId, requestedContentPositionUs, mediaPeriodId.isAd() ? durationUs : -9223372036854775807L, this.setIsLast, this.isLastInTimeline, this.trackGroups, this.trackSelectorResult);
        return info;
    }

    public PeriodInfo copyWithTracks(TrackGroupArray trackGroups, TrackSelectorResult trackSelectorResult) {
        PeriodInfo info = new PeriodInfo(this.timeline, this.uid, this.mediaPeriodId, this.requestedContentPositionUs, this.durationUs, this.setIsLast, this.isLastInTimeline, trackGroups, trackSelectorResult);
        copyPositions(this, info);
        return info;

    }

    public PeriodInfo(Timeline timeline, Object uid, MediaSource.MediaPeriodId mediaPeriodId, long requestedContentPositionUs, long durationUs, int setIsLast, boolean isLastInTimeline, TrackGroupArray trackGroups, TrackSelectorResult trackSelectorResult) {

        this.timeline = timeline;
        this.uid = uid;
        this.mediaPeriodId = mediaPeriodId;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.durationUs = durationUs;
        this.startPositionUs = requestedContentPositionUs;
        this.contentPositionUs = requestedContentPositionUs;
        this.setIsLast = setIsLast;
        this.isLastInTimeline = isLastInTimeline;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
    }
}
