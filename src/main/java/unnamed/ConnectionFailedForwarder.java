package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Forwards connection failures to the wrapped {@link ConnectionFailureHandler}.
 */
public final class ConnectionFailedForwarder implements ApiClient.ConnectionFailureListener {
    /**
     * Every failure is forwarded unchanged to this handler.
     */
    public final ConnectionFailureHandler initiated;

    public ConnectionFailedForwarder(ConnectionFailureHandler initiated) {
        this.initiated = initiated;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult subscriptionStatus) {
        initiated.onConnectionFailed(subscriptionStatus);
    }
}
