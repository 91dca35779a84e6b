/*
 * Declares calls made across processes to the location service, and each one may throw
 * RemoteException. The settings check answers through a callback, while the last location is
 * returned directly.
 */
package unnamed;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzbf;
import com.google.android.gms.internal.location.zzo;
import com.google.android.gms.location.LocationSettingsRequest;

/**
 * Binder interface of the location manager service.
 */
public interface LocationManagerApi extends IInterface {
    void setMockMode(boolean enabled) throws RemoteException;

    void checkSettings(LocationSettingsRequest request, LocationSettingsCallback callback, String packageName) throws RemoteException;

    void addGeofences(zzbf request) throws RemoteException;

    void removeLocationUpdates(zzo request) throws RemoteException;

    Location getLastLocation(String packageName) throws RemoteException;
}
