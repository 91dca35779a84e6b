/*
 * Binder interface whose one call sends a GetServiceRequest to the remote side, which answers
 * through the given IGmsCallbacks.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;

public interface ServiceConnector extends IInterface {

  void getService(IGmsCallbacks callback, GetServiceRequest request) throws RemoteException;
}
