package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationResult;

import java.util.List;

/**
 * Rebuilds a LocationResult from a parcel, reading field 1 as the list of locations.
 */
public final class LocationResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Used when the parcel carries no field 1.
        List defaultLocations = LocationResult.D3;
        List list = defaultLocations;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(header) != 1) {
                // Unknown fields are skipped, not rejected, so parcels with extra fields still
                // read.
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                list = ParcelReader.createTypedList(parcel, header, Location.CREATOR);
            }
        }
        // Fails if reading went past the object's declared end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new LocationResult(list);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationResult[i];
    }
}
