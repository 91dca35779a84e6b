package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The measurement service that the SDK's tasks call.
 */
public interface DynamiteService {
    void getCachedAppInstanceId(BundleReceiver receiver) throws RemoteException;

    void endAdUnitExposure(String adUnitId, long elapsedRealtime) throws RemoteException;

    void getMaxUserProperties(String origin, BundleReceiver receiver) throws RemoteException;

    void logEvent(String name, String origin, Bundle params, boolean isInternal, boolean isRealtime, long timestamp) throws RemoteException;
}
