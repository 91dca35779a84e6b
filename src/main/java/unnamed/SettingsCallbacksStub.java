package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsResult;

/**
 * Binder stub for the settings callback interface; incoming transactions are routed through
 * handleTransaction by the base class.
 */
public abstract class SettingsCallbacksStub extends RemoteStub implements LocationSettingsCallback {
  public SettingsCallbacksStub() {
    super("com.google.android.gms.location.internal.ISettingsCallbacks");
  }

  @Override
  public final boolean handleTransaction(int code, Parcel in, Parcel out, int flags) throws RemoteException {
    switch (code) {
      case 1:
        // Transaction 1 carries a LocationSettingsResult.
        onLocationSettings(ParcelUtils.readParcelable(in, LocationSettingsResult.CREATOR));
        return true;
      default:
        // Unknown transaction codes return false so the base class can handle or reject them.
        return false;
    }
  }
}
