/*
 * Handles transactions for the fused location provider callback interface named in the
 * constructor. Transaction code 1 carries a zzad parcel, which goes to onLocationAvailability.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzad;

public abstract class FusedLocationCallbackStub extends RemoteStub implements LocationResultCallback {
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            // Any other code returns false, marking the transaction as not handled.
            return false;
        }
        onLocationAvailability(ParcelUtils.readParcelable(data, zzad.CREATOR));
        return true;
    }
}
