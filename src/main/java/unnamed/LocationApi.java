package unnamed;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;

/**
 * Entry point for interacting with the location APIs.
 */
@Deprecated
public interface LocationApi {

    /** Returns a {@link Location} for the device's last known location.
     *
     * @param googleApiClient the client used to interact with this api.
     */
    Location getLastLocation(GoogleApiClient googleApiClient);

    /**
     * Request location updates using the specified {@link LocationRequest}.
     *
     * @param googleApiClient          the client used to interact with this api.
     * @param locationRequest          parameters for the location request.
     * @param locationCallback location listener implementation to handle callbacks.
     */
    Task<Status> requestLocationUpdates(GoogleApiClient googleApiClient,
            LocationRequest locationRequest, LocationCallback locationCallback);


    /**
     * Removes location updates for the specified location callback.
     *
     * @param googleApiClient {@link GoogleApiClient} on which the registration was originally made.
     * @param locationCallback installed location listener implementation to be removed.
     */
    Task<Status> removeLocationUpdates(GoogleApiClient googleApiClient, LocationCallback locationCallback);

}
