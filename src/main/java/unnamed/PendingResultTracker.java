package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the pending results that are still running, so they can be failed when the connection drops.
 */
public final class PendingResultTracker {
    /**
     * Weak keys let finished results nobody holds drop out by themselves. Code that iterates the
     * map must synchronize on it.
     */
    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<>());

    public static Map<BasePendingResult<?>, Boolean> getPendingResults(PendingResultTracker tracker) {
        return tracker.pendingResults;
    }
}
