package unnamed;

import com.google.android.gms.common.internal.IGmsCallbacks;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;

/**
 * Binder interface for asking for a service; a failed remote call shows up as RemoteException.
 */
public interface ServiceConnector extends IInterface {

  void getService(IGmsCallbacks callback, GetServiceRequest request) throws RemoteException;
}
