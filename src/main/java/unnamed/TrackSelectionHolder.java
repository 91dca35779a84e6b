package unnamed;

public interface TrackSelectionHolder extends SegmentSource {
    /**
     * Called when the manifest or period changes so the holder can pick up the new period.
     */
    void onSelectionChanged(StreamManifest manifest, int periodIndex);

    public interface Factory {
        /**
         * Creates a holder for one period; groupIndices picks the adaptation groups to draw
         * segments from.
         */
        TrackSelectionHolder create(ErrorThrower errorThrower, StreamManifest manifest, int periodIndex, int[] groupIndices, com.google.android.exoplayer2.trackselection.c trackSelection, int trackType, long timeOffsetMs, boolean enableEventTrack, boolean enableCaptionTrack, EventMessageHandler.TrackHandler trackHandler);
    }
}
