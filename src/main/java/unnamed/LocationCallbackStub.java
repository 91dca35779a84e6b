/*
 * Binder stub for the location callback interface. asInterface returns the local implementation
 * for an in-process binder and wraps any other binder in a proxy. handleTransaction dispatches
 * incoming calls by code to onLocationResult or onLocationAvailability.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub extends RemoteStub implements LocationCallbackInterface {

    public static LocationCallbackInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder in the same process answers with its local interface, so a proxy is built only
        // for remote binders.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
        if (queryLocalInterface instanceof LocationCallbackInterface) {
            return (LocationCallbackInterface) queryLocalInterface;
        }
        return new LocationCallbackProxy(binder);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 carries a LocationResult and code 2 a LocationAvailability; any other code
        // returns false, meaning the transaction was not handled here.
        if (code == 1) {
            onLocationResult(ParcelUtils.readParcelable(data, LocationResult.CREATOR));
            return true;
        } else if (code != 2) {
            return false;
        } else {
            onLocationAvailability(ParcelUtils.readParcelable(data, LocationAvailability.CREATOR));
            return true;
        }
    }

    protected LocationCallbackStub() {
        super(null);
    }
}
