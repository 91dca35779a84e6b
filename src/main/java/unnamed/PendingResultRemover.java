package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements ResultHolder.StatusListener {
    public final BasePendingResult result;
    public final PendingResultTracker tracker;

    public PendingResultRemover(PendingResultTracker tracker, BasePendingResult result) {
        this.tracker = tracker;
        this.result = result;
    }

    @Override
    public final void onResult(Status status) {
        PendingResultTracker.getPendingResults(this.tracker).remove(this.result);
    }
}
