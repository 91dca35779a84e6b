/*
 * Client-side Binder proxy for the sign-in service named in the constructor. Each call obtains a
 * request parcel from RemoteProxy, writes its arguments, then sends the parcel with that method's
 * transaction code. The remote side reads the values in the same order, so neither the argument
 * order nor the codes may change.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zai;

public final class SignInServiceProxy extends RemoteProxy {
    public SignInServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void setSessionMode(int mode) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeInt(mode);
        sendRequest(7, data);
    }

    public final void authorizeAccount(com.google.android.gms.common.internal.b accessor, int sessionId, boolean enabled) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeInterface(data, accessor);
        data.writeInt(sessionId);
        ParcelWriter.writeBoolean(data, enabled);
        sendRequest(9, data);
    }

    public final void saveAccount(zai request, SignInCallbacks callbacks) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeInterface(data, callbacks);
        sendRequest(12, data);
    }
}
