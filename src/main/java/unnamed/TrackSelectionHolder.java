/*
 * Extends ExoPlayer's ChunkSource with a hook for a new DASH manifest and period. It also declares
 * a factory that builds one from the manifest, period, adaptation groups, track selection and
 * per-track options.
 */
package unnamed;

import com.google.android.exoplayer2.source.chunk.ChunkSource;
import com.google.android.exoplayer2.source.dash.PlayerEmsgHandler;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.LoaderErrorThrower;

public interface TrackSelectionHolder extends ChunkSource {
    /**
     * Receives the same manifest and period-index pair that Factory.create takes at construction.
     */
    void onSelectionChanged(DashManifest manifest, int periodIndex);

    public interface Factory {
        TrackSelectionHolder create(LoaderErrorThrower errorThrower, DashManifest manifest, int periodIndex, int[] groupIndices, ExoTrackSelection trackSelection, int trackType, long timeOffsetMs, boolean enableEventTrack, boolean enableCaptionTrack, PlayerEmsgHandler.PlayerTrackEmsgHandler trackHandler);
    }
}
