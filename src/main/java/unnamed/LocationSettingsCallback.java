/*
 * Binder interface through which a remote call delivers a LocationSettingsResult.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsResult;

public interface LocationSettingsCallback extends IInterface {
    void onLocationSettings(LocationSettingsResult locationSettingsResult) throws RemoteException;
}
