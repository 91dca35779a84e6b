/*
 * Binder interface with three remote calls that may each throw RemoteException: an availability
 * check, a check taking zzs and gc1, and a call mapping zzn to zzq.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzn;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

public interface ServiceCallbacks extends IInterface {
    boolean isAvailable() throws RemoteException;

    boolean checkRequest(zzs query, gc1 wrapper) throws RemoteException;

    zzq resolveService(zzn request) throws RemoteException;
}
