/*
 * Rebuilds GoogleMapOptions from a parcel. Each tagged field is read by id into its own local, and
 * all of them are then passed to the constructor in ascending id order. Ids without a case, such
 * as 1 and 13, are skipped, and a repeated id keeps its last value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the offset where this object's data ends; the loop reads headers until the
        // position reaches it.
        int end = ParcelReader.validateObjectHeader(parcel);
        CameraPosition cameraPosition = null;
        Float float16 = null;
        Float float17 = null;
        LatLngBounds latLngBounds = null;
        Integer integer20 = null;
        String string21 = null;
        // Byte fields start at -1 and keep that value when their id never appears in the parcel.
        byte flag2 = -1;
        byte flag3 = -1;
        byte flag6 = -1;
        byte flag7 = -1;
        byte flag8 = -1;
        byte flag9 = -1;
        byte flag10 = -1;
        byte flag11 = -1;
        byte flag12 = -1;
        byte flag14 = -1;
        byte flag15 = -1;
        byte flag19 = -1;
        // Field 4 is a plain int, so an absent value stays 0, unlike the boxed fields, which stay
        // null.
        int value4 = 0;
        // Each pass consumes one field header and its payload, so the position advances until it
        // reaches end.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    flag2 = ParcelReader.readByte(parcel, header);
                    break;
                case 3:
                    flag3 = ParcelReader.readByte(parcel, header);
                    break;
                case 4:
                    value4 = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    // Nested parcelables are built through their own CREATOR objects.
                    cameraPosition = ParcelReader.createParcelable(parcel, header, CameraPosition.CREATOR);
                    break;
                case 6:
                    flag6 = ParcelReader.readByte(parcel, header);
                    break;
                case 7:
                    flag7 = ParcelReader.readByte(parcel, header);
                    break;
                case 8:
                    flag8 = ParcelReader.readByte(parcel, header);
                    break;
                case 9:
                    flag9 = ParcelReader.readByte(parcel, header);
                    break;
                case 10:
                    flag10 = ParcelReader.readByte(parcel, header);
                    break;
                case 11:
                    flag11 = ParcelReader.readByte(parcel, header);
                    break;
                case 12:
                    flag12 = ParcelReader.readByte(parcel, header);
                    break;
                case 14:
                    flag14 = ParcelReader.readByte(parcel, header);
                    break;
                case 15:
                    flag15 = ParcelReader.readByte(parcel, header);
                    break;
                case 16:
                    // The float fields and field 20 are read as boxed objects, so null records
                    // that the field was absent.
                    float16 = ParcelReader.readFloatObject(parcel, header);
                    break;
                case 17:
                    float17 = ParcelReader.readFloatObject(parcel, header);
                    break;
                case 18:
                    latLngBounds = ParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                    break;
                case 19:
                    flag19 = ParcelReader.readByte(parcel, header);
                    break;
                case 20:
                    integer20 = ParcelReader.readIntegerObject(parcel, header);
                    break;
                case 21:
                    string21 = ParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so parcels with extra fields
                    // still load.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the object's end.
        ParcelReader.ensureAtEnd(parcel, end);
        // Argument order matters: it follows the field ids from 2 to 21, not the order in which
        // fields arrived in the parcel.
        return new GoogleMapOptions(flag2, flag3, value4, cameraPosition, flag6, flag7, flag8, flag9, flag10, flag11, flag12, flag14, flag15, float16, float17, latLngBounds, flag19, integer20, string21);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleMapOptions[i];
    }
}
