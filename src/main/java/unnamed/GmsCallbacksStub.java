package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzj;

public abstract class GmsCallbacksStub extends BinderStub implements GmsCallbacks {
    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override // unnamed.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            if (i == 2) {
                onPostInit(parcel.readInt(), ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
            } else if (i != 3) {
                // Returning false for any other code lets the base class treat the transaction as
                // unhandled.
                return false;
            } else {
                onPostInitWithInfo(parcel.readInt(), parcel.readStrongBinder(), ParcelUtils.readParcelable(parcel, zzj.CREATOR));
            }
        } else {
            onPostInitComplete(parcel.readInt(), parcel.readStrongBinder(), ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
        }
        // Reached only for handled codes, so the reply always starts with a no-exception header.
        parcel2.writeNoException();
        return true;
    }
}
