/*
 * Rebuilds a LocationSettingsRequest from a parcel in the safe-parcel layout. It reads the object
 * header to learn where the object ends, then reads one field at a time by id until that position.
 * Field 1 is the list of LocationRequest, fields 2 and 3 are booleans, and field 5 holds the
 * extras. Any other id, including 4, is skipped. Fields that are absent keep null or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.zzae;

import java.util.ArrayList;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean firstFlag = false;
        ArrayList requests = null;
        zzae extras = null;
        boolean secondFlag = false;
        // Each case ends with continue, so the skip below runs only for ids that have no case.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    requests = SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
                    continue;
                }
                case 2: {
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 3: {
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 5: {
                    extras = SafeParcelReader.createParcelable(parcel, header, zzae.CREATOR);
                    continue;
                }
            }
            SafeParcelReader.skipUnknownField(parcel, header);
        }
        // Checks that reading stopped exactly at the end the header declared.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes field 2 before field 3, matching their ids.
        return new LocationSettingsRequest(requests, firstFlag, secondFlag, extras);
    }

    /**
     * Lets the platform allocate a typed array when it reads many of these from a parcel.
     */
    public final Object[] newArray(int size) {
        return new LocationSettingsRequest[size];
    }
}
