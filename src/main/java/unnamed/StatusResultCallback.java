package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Base callback whose result is the {@link Status} itself.
 */
public abstract class StatusResultCallback extends CallbackHolder.BaseCallback {

    public StatusResultCallback(final ApiClient apiClient) {
        super(apiClient);
    }

    /**
     * The Status is returned unchanged as the result, so no wrapping object is built.
     */
    @Override
    public Result toResult(Status status) {
        return status;
    }
}
