/*
 * Wraps location access for one LocationListener: connect picks a Play services backend or an
 * inert fallback behind LocationApi, ensureLocation connects it, and onConnected then delivers the
 * last known location and requests updates with the listener's LocationRequest, also running a
 * settings check. Suspensions are retried by reconnecting up to three times before being reported;
 * failures are reported at once. Every listener call is posted to a main-looper Handler. connect
 * must run before the other methods, since locationApi is assigned there and used without a null
 * check.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallbacks;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

/**
 * Responsible class that proficient with all location-related stuff.
 */
public class LocationProvider implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Provides callback methods which get calls whenever the connection
     * lifecycle changes or when a location is gotten at runtime.
     */
    public interface LocationListener {
        /**
         * Call it when new location comes at runtime.
         * @param location Arriving new location.
         */
        void onLocationChanged(@NonNull Location location);

        /**
         * Call it to provide necessary for the job location request.
         * @return Required location request, or null to skip updates.
         */
        @Nullable LocationRequest getLocationRequest();

        /**
         * Call it when Play Services are not available on the device.
         * @param resultCode Availability error code.
         */
        void onResolutionCode(int resultCode);

        /**
         * Receives the outcome of a settings check on the main thread; with PlayLocationApi this
         * is the status after the remapping done in its requestSettingsCheck.
         */
        void onSettingsStatus(@NonNull Status status);
        /**
         * Method which calls when connecting the client fails.
         * @param result Tiny class contains all available information for solving
         *               location connection issue
         */
        void onConnectionFailed(@NonNull ConnectionResult result);

        /**
         * This method occurs when the connection stays suspended
         * after the reconnect attempts run out.
         * @param cause Reason of the connection break.
         */
        void onConnectionSuspended(int cause);
    }


    /**
     * Number of reconnects tried after consecutive suspensions before the listener hears about it.
     */
    private static final int MAX_RECONNECTING_ATTEMPTS = 3;
    /**
     * Counts suspensions since the last successful connection; reset to 0 in onConnected and when
     * the limit is reached.
     */
    public int connectionAttempts;

    public final LocationListener callback;
    /**
     * Posting to the main looper makes every listener callback run on the main thread, whichever
     * thread reported the event.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the listener from the last update request so stopLocationUpdates can remove that exact
     * instance before a new one is registered.
     */
    public com.google.android.gms.location.LocationListener pendingListener;

    public LocationApi locationApi;

    /**
     * Default construction.
     * @param callback Callback where all updates about client got into,
     *                 and all requests should perform.
     */
    public LocationProvider(@NonNull LocationListener callback) {
        this.callback = callback;
        if (this.callback == null)
            throw new IllegalArgumentException("Callback is null.");
    }

    /**
     * Returns true only when Play services report SUCCESS; otherwise it posts the code to
     * onResolutionCode and returns false, which makes connect choose the fallback API.
     */
    public final boolean checkPlayServices(Context context) {
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (resultCode != ConnectionResult.SUCCESS) {
            handler.post(() -> dispatchErrorCode(resultCode));
            return false;
        }
        return true;
    }

    /**
     * Deliver last known location.
     */
    public void deliverLastLocation() {
        // getLastLocation can return null (the fallback always does, PlayLocationApi when
        // disconnected or lacking permission); then nothing is dispatched.
        Location lastLocation = locationApi.getLastLocation();
        if (lastLocation != null)
            handler.post(() -> dispatchLocation(lastLocation));
    }

    /**
     * Connect to the Google Play Services if it's available.
     */
    public void connect(Context context) {
        // Only builds the GoogleApiClient without connecting it; connecting happens later through
        // ensureLocation. Without Play services the fallback turns every later call into a no-op.
        if (checkPlayServices(context)) {
            GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
            this.locationApi = new PlayLocationApi(googleApiClient);
        } else {
            this.locationApi = new FallbackLocationApi();
        }
    }

    //=================================================================================
    //                      Connection callbacks
    //=================================================================================

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // On a successful connection: reset the retry counter, send the cached location at once,
        // then register for live updates.
        connectionAttempts = 0;
        deliverLastLocation();
        startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Post-increment with a limit of 3: suspensions seen at counts 0, 1 and 2 each reconnect;
        // the fourth in a row resets the counter and reports the cause to the listener.
        if (connectionAttempts++ < MAX_RECONNECTING_ATTEMPTS) {
            locationApi.connectClient();
        } else {
            connectionAttempts = 0;
            handler.post(() -> dispatchConnectionSuspended(cause));
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Failures are not retried, only forwarded to the listener.
        handler.post(() -> dispatchConnectionFailed(connectionResult));
    }

    //=================================================================================
    //                      Access methods
    //=================================================================================

    /**
     * Ensure the location.
     */
    public void ensureLocation() {
        // When disconnected this only starts a connection, and the location then arrives through
        // onConnected. The fallback's isConnected is always false, so with it this calls its empty
        // connectClient every time.
        if (!locationApi.isConnected()) locationApi.connectClient();
        //If API available and connected we just getting the last location
        else deliverLastLocation();
    }

    /**
     * Disconnection from the Google Play Services.
     */
    public void disconnect() {
        // PlayLocationApi also cancels a settings check that is still pending before disconnecting
        // the client.
        locationApi.disconnect();
    }

    /**
     * Remove location updates requests.
     */
    public void removeUpdates() {
        stopLocationUpdates();
    }

    /**
     * Start location updates request.
     */
    public void startLocationUpdates() {
        requestLocationUpdates();
    }

    /**
     * Check the location settings for the request and report the status.
     */
    public void requestSettingsCheck(LocationRequest request) {
        // The status is posted to the main thread before it reaches onSettingsStatus.
        locationApi.checkSettings(request, status -> postSettingsStatus(status));
    }

    //=================================================================================
    //                      Private processing methods
    //=================================================================================

    //---------------------------------------------------------------------------------
    //                      Updates disabling handling
    //---------------------------------------------------------------------------------

    public final void stopLocationUpdates() {
        // Does nothing before the first request; PlayLocationApi also skips removal while
        // disconnected.
        if (pendingListener != null) locationApi.removeLocationCallback(pendingListener);
    }

    public final void requestLocationUpdates() {
        // The listener chooses the request; null means no updates, and then no settings check runs
        // either.
        LocationRequest request = callback.getLocationRequest();
        if (request != null) {
            // Removing the previous listener first makes repeated calls, such as one per
            // onConnected, replace the registration instead of adding another.
            stopLocationUpdates();

            requestSettingsCheck(request);

            // A new lambda on each call, stored so the next stopLocationUpdates removes exactly
            // this one; each location it gets is posted to the main thread.
            this.pendingListener = location -> postLocationUpdate(location);
            locationApi.requestLocationCallback(request, pendingListener);
        }
    }

    //---------------------------------------------------------------------------------
    //                      Result handling
    //---------------------------------------------------------------------------------

    private void dispatchConnectionFailed(@NonNull ConnectionResult connectionResult) {
        callback.onConnectionFailed(connectionResult);
    }

    private void dispatchConnectionSuspended(int cause) {
        callback.onConnectionSuspended(cause);
    }

    private void dispatchLocation(@NonNull Location location) {
        callback.onLocationChanged(location);
    }

    private void dispatchLocationUpdate(@NonNull Location location) {
        callback.onLocationChanged(location);
    }

    private void dispatchErrorCode(int errorCode) {
        callback.onResolutionCode(errorCode);
    }

    private void dispatchSettingsStatus(@NonNull Status status) {
        callback.onSettingsStatus(status);
    }

    private void postLocationUpdate(@NonNull Location location) {
        handler.post(() -> dispatchLocationUpdate(location));
    }

    private void postSettingsStatus(@NonNull Status status) {
        handler.post(() -> dispatchSettingsStatus(status));
    }

    /**
     * Backend abstraction that lets LocationProvider make the same calls whether or not Play
     * services are available.
     */
    public interface LocationApi {
        boolean isConnected();
        void connectClient();
        void disconnect();
        Location getLastLocation();
        void checkSettings(LocationRequest request, SettingsCallback callback);
        void requestLocationCallback(LocationRequest request, com.google.android.gms.location.LocationListener locationCallback);
        void removeLocationCallback(com.google.android.gms.location.LocationListener locationCallback);

        /**
         * Receives the single status produced by a settings check.
         */
        interface SettingsCallback {
            void onResult(@NonNull Status status);
        }
    }

    /**
     * Used when Play services are unavailable: reports itself as never connected, has no last
     * location and ignores every request, so no location or settings callback comes from it.
     */
    public static class FallbackLocationApi implements LocationApi {

        @Override
        public boolean isConnected() { return false; }

        @Override
        public void connectClient() {}

        @Override
        public void disconnect() {}

        @Override
        public Location getLastLocation() { return null; }

        @Override
        public void checkSettings(LocationRequest request, SettingsCallback callback) {}

        @Override
        public void requestLocationCallback(LocationRequest request, com.google.android.gms.location.LocationListener locationCallback) {}

        @Override
        public void removeLocationCallback(com.google.android.gms.location.LocationListener locationCallback) {}

    }

    public static class PlayLocationApi implements LocationApi {
        public GoogleApiClient googleApiClient;
        /**
         * The most recent settings check, kept so disconnect can cancel it.
         */
        public PendingResult<LocationSettingsResult> pendingResult;

        public PlayLocationApi(@NonNull final GoogleApiClient googleApiClient) {
            if (googleApiClient == null) throw new IllegalArgumentException("Client shouldn't be null.");
            this.googleApiClient = googleApiClient;
        }

        @Override
        public boolean isConnected() { return googleApiClient.isConnected(); }

        @Override
        public void connectClient() { googleApiClient.connect(); }

        @Override
        public void checkSettings(LocationRequest request, SettingsCallback callback) {
            requestSettingsCheck(request, callback);
        }

        @Override
        public void disconnect() {
            if (pendingResult != null && !pendingResult.isCanceled()) pendingResult.cancel();
            googleApiClient.disconnect();
        }

        @Override
        public Location getLastLocation() {
            // Stays null when not connected or when the call throws SecurityException, which is
            // logged instead of propagated.
            Location result = null;
            try {
                if (isConnected()) {
                    result = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                }
            } catch (SecurityException e) {
                Logger.warn("Hey, looks like you want last known location, but you don't have permissions for that.");
            }

            return result;
        }

        @Override
        public void requestLocationCallback(LocationRequest request, com.google.android.gms.location.LocationListener locationCallback) {
            try {
                // Requests made while disconnected are dropped; onConnected requests again once
                // the client connects.
                if (isConnected()) LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, request, locationCallback);
            } catch (SecurityException e) {
                Logger.warn("Hey, looks like you want location updates, but you don't have permissions for that.");
            }
        }

        @Override
        public void removeLocationCallback(com.google.android.gms.location.LocationListener locationCallback) {
            if (isConnected()) LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, locationCallback);
        }

        public final void requestSettingsCheck(LocationRequest request, SettingsCallback callback) {
            // Replaces pendingResult, so disconnect can only cancel the latest check.
            this.pendingResult = LocationServices.SettingsApi.checkLocationSettings(googleApiClient,
                    new LocationSettingsRequest.Builder().addLocationRequest(request).build());

            this.pendingResult.setResultCallback(new SettingsResultAdapter(status -> {
                // Results that arrive after the client has disconnected are dropped entirely.
                if (isConnected()) {
                    boolean isMockEnabled = MockLocationChecker.isMockLocationEnabled(googleApiClient.getContext());

                    // Status code 6 without mock locations passes through; any other failure
                    // without mock locations becomes a new Status(6); with mock locations enabled
                    // every result becomes Status(0); a success without mock locations passes
                    // unchanged. For example, a failed status with any other code reaches the
                    // listener as code 6.
                    if (status.getStatusCode() == 6 && !isMockEnabled) {
                        callback.onResult(status);
                    } else {
                        if (!status.isSuccess() && !isMockEnabled) {
                            callback.onResult(new Status(6));
                        } else {
                            if (isMockEnabled) {
                                callback.onResult(new Status(0));
                            } else {
                                callback.onResult(status);
                            }
                        }
                    }
                }
            }));
        }

        /**
         * Routes both the success and the failure path of the PendingResult to one
         * SettingsCallback, so requestSettingsCheck handles a single Status either way.
         */
        public static class SettingsResultAdapter extends ResultCallbacks<LocationSettingsResult> {

            public SettingsCallback callback;

            public SettingsResultAdapter(SettingsCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onFailure(@NonNull Status status) {
                this.callback.onResult(status);
            }

            @Override
            public void onSuccess(@NonNull LocationSettingsResult result) {
                this.callback.onResult(result.getStatus());
            }
        }
    }
}
