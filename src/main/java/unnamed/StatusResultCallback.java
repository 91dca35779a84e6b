/*
 * Binds a pending result to a GoogleApiClient and reports a failure by returning the failing
 * Status itself.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;

import com.google.android.gms.common.api.Status;

/**
 * Base callback whose result is the {@link Status} itself.
 */
public abstract class StatusResultCallback extends BasePendingResult {

    public StatusResultCallback(final GoogleApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public Result createFailedResult(Status status) {
        // Status is itself a Result, so it can be returned unchanged.
        return status;
    }
}
