package unnamed;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;

import java.util.Collections;
import java.util.List;

/**
 * A {@link CueTimelineBase} with a single list of cues that applies from time zero on.
 */
public final class CueTimeline implements Subtitle {

    /**
     * The single list of cues returned for every time from zero on.
     */
    public final List<Cue> cues;

    public CueTimeline(List<Cue> cues) {
        this.cues = cues;
    }

    @Override
    public int getNextEventTimeIndex(long positionUs) {
        // -1 when there is no later event
        return positionUs < 0 ? 0 : -1;
    }

    @Override
    public long getEventTime(int index) {
        // This timeline has only one event time, at index 0.
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        // Before zero there are no cues.
        return timeUs >= 0 ? cues : Collections.emptyList();
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }
}
