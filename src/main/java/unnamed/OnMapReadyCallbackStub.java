/*
 * Receives a map-ready callback over Binder: the interface descriptor goes to RemoteBinderBase,
 * and dispatchTransaction unmarshals the map delegate and hands it to onMapReady, which subclasses
 * implement.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnMapReadyCallbackStub extends RemoteBinderBase implements MapReadyCallback {

    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Transaction 1 delivers the map delegate binder
        if (code == 1) {
            IBinder readStrongBinder = data.readStrongBinder();
            MapReadyDelegate googleMapDelegate;
            // A null binder yields a null delegate, which onMapReady receives as is.
            if (readStrongBinder == null) {
                googleMapDelegate = null;
            } else {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                // A same-process binder returns its local object directly; a remote one is wrapped
                // in a proxy.
                if (queryLocalInterface instanceof MapReadyDelegate) {
                    googleMapDelegate = (MapReadyDelegate) queryLocalInterface;
                } else {
                    googleMapDelegate = new MapReadyDelegateProxy(readStrongBinder);
                }
            }
            onMapReady(googleMapDelegate);
            // Marks the reply as successful before reporting the code as handled; any other code
            // returns false.
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
