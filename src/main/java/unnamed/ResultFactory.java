/*
 * Wraps a Status as a StatusResult, using the SuccessStatusResult subtype only when the status
 * reports success.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class ResultFactory {

    public static StatusResult fromStatus(Status status) {
        StatusResult status2;
        if (status.isSuccess()) {
            status2 = new SuccessStatusResult(status);
        } else {
            status2 = new StatusResult(status);
        }
        return status2;
    }
}
