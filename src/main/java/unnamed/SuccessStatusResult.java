package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * The result made for a status that reports success.
 */
public final class SuccessStatusResult extends StatusResult {
    /**
     * Adds nothing to StatusResult. The type itself marks the success.
     */
    public SuccessStatusResult(Status status) {
        super(status);
    }
}
