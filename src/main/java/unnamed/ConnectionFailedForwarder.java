/*
 * Adapts a GoogleApiClient failure listener so it can be used where BaseGmsClient expects its own
 * listener type.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;

import com.google.android.gms.common.ConnectionResult;

/**
 * Forwards connection failures to the wrapped {@link GoogleApiClient.OnConnectionFailedListener}.
 */
public final class ConnectionFailedForwarder implements BaseGmsClient.BaseOnConnectionFailedListener {
    /**
     * Dereferenced on each failure without a null check, so it must be non-null whenever failures
     * can arrive.
     */
    public final GoogleApiClient.OnConnectionFailedListener initiated;

    public ConnectionFailedForwarder(GoogleApiClient.OnConnectionFailedListener initiated) {
        this.initiated = initiated;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult subscriptionStatus) {
        initiated.onConnectionFailed(subscriptionStatus);
    }
}
