/*
 * Relays a remote callback: when zzb runs, it calls onCallback on the stored
 * MapController.Callback, on the calling thread.
 */
package unnamed;

import android.os.RemoteException;

public final class ClientDisconnectCall extends RemoteCallbackStub {
    public final MapController.Callback listener;

    public ClientDisconnectCall(MapController mapController, MapController.Callback callback) {
        this.listener = callback;
    }

    @Override
    public final void zzb() throws RemoteException {
        this.listener.onCallback();
    }
}
