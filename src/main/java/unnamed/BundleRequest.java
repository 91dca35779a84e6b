/*
 * Request whose result is the nested "data" bundle of the reply, or Bundle.EMPTY when that bundle
 * is missing, so complete never receives null.
 */
package unnamed;

import android.os.Bundle;

public final class BundleRequest extends RequestBase<Bundle> {
    public BundleRequest(int method, int version, Bundle bundle) {
        super(method, 1, bundle);
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }

    @Override
    public final void onResult(Bundle data) {
        Bundle result = data.getBundle("data");
        if (result == null) {
            result = Bundle.EMPTY;
        }
        complete(result);
    }
}
