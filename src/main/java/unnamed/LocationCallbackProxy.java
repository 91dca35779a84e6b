/*
 * Client-side binder proxy. Each callback writes its argument into a request parcel and sends it
 * to the remote object under a fixed transaction code: 1 for a location result and 2 for an
 * availability change.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Sends location results (call 1) and availability (call 2) to a location callback in another
 * process.
 */
public final class LocationCallbackProxy extends RemoteInterfaceProxy implements LocationCallbackInterface {
    public LocationCallbackProxy(IBinder remote) {
        // The descriptor and the transaction codes below must match what the receiving side
        // expects for this interface.
        super(remote, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final void onLocationResult(LocationResult result) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, result);
        // Code 1 has to keep matching the receiving side's numbering for results.
        transactVoid(1, parcel);
    }

    @Override
    public final void onLocationAvailability(LocationAvailability availability) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, availability);
        // Code 2 has to keep matching the receiving side's numbering for availability.
        transactVoid(2, parcel);
    }
}
