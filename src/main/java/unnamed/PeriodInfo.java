package unnamed;

import com.google.android.exoplayer2.source.TrackGroupArray;

public final class PeriodInfo {

    public final long durationUs;
    public final boolean isLastInTimeline;
    public final PlaybackSource.PeriodId mediaPeriodId;
    public final int setIsLast;
    public final TrackSelectionResult trackSelectorResult;
    public final TrackGroupArray trackGroups;
    public volatile long startPositionUs;
    public final long requestedContentPositionUs;
    public volatile long contentPositionUs;
    public final PlaybackTimeline timeline;

    public final Object uid;

    public PeriodInfo(PlaybackTimeline timeline, long requestedContentPositionUs, TrackGroupArray trackGroups, TrackSelectionResult trackSelectorResult) {

        this(timeline, null, new PlaybackSource.PeriodId(0), requestedContentPositionUs, -9223372036854775807L, 1, false, trackGroups, trackSelectorResult);

    }

    public PeriodInfo copyWithTimeline(PlaybackTimeline timeline, Object uid) {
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
        PeriodInfo info = new PeriodInfo(this.timeline, this.uid, this.mediaPeriodId.copyWithNextAdGroup(index), this.requestedContentPositionUs, this.durationUs, this.setIsLast, this.isLastInTimeline, this.trackGroups, this.trackSelectorResult);
        copyPositions(this, info);
        return info;
    }

    public static void copyPositions(PeriodInfo from, PeriodInfo to) {
        to.startPositionUs = from.startPositionUs;
        to.contentPositionUs = from.contentPositionUs;
    }

    public PeriodInfo copyWithWindowIndex(int index) {
        PeriodInfo info = new PeriodInfo(this.timeline, this.uid, this.mediaPeriodId, this.requestedContentPositionUs, this.durationUs, index, this.isLastInTimeline, this.trackGroups, this.trackSelectorResult);
        copyPositions(this, info);
        return info;
    }

    public PeriodInfo copyWithNewPeriod(PlaybackSource.PeriodId mediaPeriodId, long requestedContentPositionUs, long durationUs) {
        PeriodInfo info = new PeriodInfo(this.timeline, this.uid, mediaPeriodId, requestedContentPositionUs, mediaPeriodId.isAd() ? durationUs : -9223372036854775807L, this.setIsLast, this.isLastInTimeline, this.trackGroups, this.trackSelectorResult);
        return info;
    }

    public PeriodInfo copyWithTracks(TrackGroupArray trackGroups, TrackSelectionResult trackSelectorResult) {
        PeriodInfo info = new PeriodInfo(this.timeline, this.uid, this.mediaPeriodId, this.requestedContentPositionUs, this.durationUs, this.setIsLast, this.isLastInTimeline, trackGroups, trackSelectorResult);
        copyPositions(this, info);
        return info;

    }

    public PeriodInfo(PlaybackTimeline timeline, Object uid, PlaybackSource.PeriodId mediaPeriodId, long requestedContentPositionUs, long durationUs, int setIsLast, boolean isLastInTimeline, TrackGroupArray trackGroups, TrackSelectionResult trackSelectorResult) {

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
