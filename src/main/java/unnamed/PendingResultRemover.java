/*
 * Status listener that, when a pending result completes, removes that result from its tracker's
 * pending results, whatever the status.
 */
package unnamed;

import com.google.android.gms.common.api.PendingResult;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements PendingResult.StatusListener {
    public final BasePendingResult result;
    public final PendingResultTracker tracker;

    public PendingResultRemover(PendingResultTracker tracker, BasePendingResult result) {
        this.tracker = tracker;
        this.result = result;
    }

    @Override
    public final void onComplete(Status status) {
        // The status is ignored, so success and failure alike drop the entry and the tracker stops
        // holding completed results.
        PendingResultTracker.getPendingResults(this.tracker).remove(this.result);
    }
}
