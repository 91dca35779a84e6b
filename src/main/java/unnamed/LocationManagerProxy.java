/*
 * Client-side binder proxy for a remote location service. Each method writes its arguments into a
 * parcel from obtainRequestParcel, in the order the remote side reads them, and sends it under a
 * fixed transaction code. Four methods go through transactVoid and return nothing. getLastLocation
 * uses transactForReply and reads a Location back from the reply.
 */
package unnamed;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzbf;
import com.google.android.gms.internal.location.zzo;
import com.google.android.gms.location.LocationSettingsRequest;

public final class LocationManagerProxy extends RemoteInterfaceProxy implements LocationManagerApi {

    public LocationManagerProxy(IBinder iBinder) {
        // Fixes the interface descriptor this proxy sends with its requests, which the remote
        // service checks against its own.
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final void setMockMode(boolean z) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeBoolean(parcel, z);
        transactVoid(12, parcel);
    }

    @Override
    public final void checkSettings(LocationSettingsRequest locationSettingsRequest, LocationSettingsCallback locationSettingsCallback, String str) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, locationSettingsRequest);
        // The callback is written as a binder, so the remote side can call back into this process.
        ParcelUtils.writeStrongInterface(parcel, locationSettingsCallback);
        parcel.writeString(str);
        transactVoid(63, parcel);
    }

    @Override
    public final void addGeofences(zzbf zzbf) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, zzbf);
        transactVoid(59, parcel);
    }

    @Override
    public final void removeLocationUpdates(zzo zzo) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, zzo);
        transactVoid(75, parcel);
    }

    @Override
    public final Location getLastLocation(String str) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(str);
        // The reply replaces the request reference. It is recycled only after the Location has
        // been read from it, and must not be touched after recycle.
        parcel = transactForReply(21, parcel);
        Location location = ParcelUtils.readParcelable(parcel, Location.CREATOR);
        parcel.recycle();
        return location;
    }
}
