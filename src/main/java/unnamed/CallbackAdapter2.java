/*
 * Bridges a remote map-ready callback to a local Listener: each onStatus wraps the given
 * MapReadyDelegate in a DelegateWrapper and passes it to onMapReady. The options argument is not
 * kept.
 */
package unnamed;

import android.os.RemoteException;

public final class CallbackAdapter2 extends OnMapReadyCallbackStub {
    public final Listener listener;

    public CallbackAdapter2(MapOptions options, Listener callback) {
        this.listener = callback;
    }

    @Override // unnamed.OnMapReadyCallbackStub
    public final void onStatus(MapReadyDelegate delegate) throws RemoteException {
        this.listener.onMapReady(new DelegateWrapper(delegate));
    }
}
