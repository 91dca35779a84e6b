/*
 * Binder stub for the IGmsCallbacks interface that decodes incoming transactions and passes them
 * to abstract callbacks.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.common.internal.zzb;

public abstract class GmsCallbacksStub extends RemoteStub implements IGmsCallbacks {
    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            if (i == 2) {
                zza(parcel.readInt(), ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
            } else if (i != 3) {
                return false;
            } else {
                zza(parcel.readInt(), parcel.readStrongBinder(), ParcelUtils.readParcelable(parcel, zzb.CREATOR));
            }
        } else {
            onPostInitComplete(parcel.readInt(), parcel.readStrongBinder(), ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
        }
        parcel2.writeNoException();
        return true;
    }
}
