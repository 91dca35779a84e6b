/*
 * Acts as the client-side binder proxy for IFusedLocationProviderCallback. The availability object
 * is written into a request parcel and sent as a binder transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzad;

public final class FusedLocationCallbackProxy extends RemoteInterfaceProxy implements LocationResultCallback {
    public FusedLocationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final void onLocationAvailability(zzad locationAvailability) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, locationAvailability);
        // Transaction code 1 has to match the code the receiving side assigns to this method.
        transactVoid(1, parcel);
    }
}
