/*
 * Binder interface with one remote callback that receives a zzad value and may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzad;

public interface LocationResultCallback extends IInterface {
    void onLocationAvailability(zzad locationAvailability) throws RemoteException;
}
