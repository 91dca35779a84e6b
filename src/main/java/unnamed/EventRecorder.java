package unnamed;

import android.os.Bundle;

/**
 * Records an analytics event with its origin, time, parameters and flags.
 */
public interface EventRecorder {
    /**
     * The three flags are positional and unnamed, so their order must be kept at every call.
     */
    void logEvent(String name, String origin, long timestamp, Bundle params, boolean flag1, boolean flag2, boolean flag3, String sessionId);
}
