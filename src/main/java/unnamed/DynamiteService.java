/*
 * A remote-call interface, so every method can throw RemoteException. Activity lifecycle calls
 * pass the activity wrapped in an IObjectWrapper together with a timestamp, and calls that answer
 * do so through a BundleReceiver rather than a return value.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The measurement service that the SDK's tasks call.
 */
public interface DynamiteService {
    void getCachedAppInstanceId(BundleReceiver receiver) throws RemoteException;

    void endAdUnitExposure(String adUnitId, long elapsedRealtime) throws RemoteException;

    void getMaxUserProperties(String origin, BundleReceiver receiver) throws RemoteException;

    /**
     * Takes the event's parameters as a Bundle along with its origin, two flags and a timestamp.
     */
    void logEvent(String name, String origin, Bundle params, boolean isInternal, boolean isRealtime, long timestamp) throws RemoteException;

    void onActivityCreated(IObjectWrapper activity, Bundle savedInstanceState, long timestamp) throws RemoteException;

    void onActivityStarted(IObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityResumed(IObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityPaused(IObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityStopped(IObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityDestroyed(IObjectWrapper activity, long timestamp) throws RemoteException;

    /**
     * The outcome comes back through the receiver's Bundle.
     */
    void onActivitySaveInstanceState(IObjectWrapper activity, BundleReceiver receiver, long timestamp) throws RemoteException;
}
