/*
 * Binder interface through which location results and changes in location availability reach a
 * callback. Either call can fail across processes with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Binder interface that receives location results and availability changes.
 */
public interface LocationCallbackInterface extends IInterface {
    void onLocationResult(LocationResult result) throws RemoteException;

    void onLocationAvailability(LocationAvailability availability) throws RemoteException;
}
