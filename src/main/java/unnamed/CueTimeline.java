package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A {@link CueTimelineBase} with a single list of cues that applies from time zero on.
 */
public final class CueTimeline implements CueTimelineBase {

    /**
     * The single list of cues returned for every time from zero on.
     */
    public final List<Cue> cues;

    public CueTimeline(List<Cue> cues) {
        this.cues = cues;
    }

    @Override
    public int getCueIndex(long positionUs) {
        // -1 when there is no later event
        return positionUs < 0 ? 0 : -1;
    }

    @Override
    public long getWindowStartUs(int index) {
        // This timeline has only one event time, at index 0.
        Assertions.a(index == 0);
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
