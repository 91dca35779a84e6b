/*
 * IInterface whose token and flag calls can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteFlagService extends IInterface {
    String getToken() throws RemoteException;

    boolean applyFlag(boolean flag) throws RemoteException;
}
