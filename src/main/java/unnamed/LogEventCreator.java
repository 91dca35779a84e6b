/*
 * Rebuilds a zzr from a SafeParcel-encoded Parcel. It reads the object header to learn where the
 * object ends, then loops over field headers. Each known field id from 2 to 10 goes into its own
 * local, and unknown ids are skipped. After the loop, all nine values go to the zzr constructor,
 * and newArray gives typed arrays to the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.clearcut.zzr;

public final class LogEventCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzr[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object, and the loop stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringField5 = null;
        String stringField6 = null;
        String stringField8 = null;
        boolean boolField9 = false;
        int intField10 = 0;
        String stringField2 = null;
        // Field 7 defaults to true when it is absent, while field 9 defaults to false; absent
        // strings stay null and absent ints stay 0.
        boolean boolField7 = true;
        int intField4 = 0;
        int intField3 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    intField3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    intField4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    boolField7 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    stringField8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    boolField9 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    intField10 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping an unknown field moves the read position past it, so the next
                    // header is read from the right place.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when reading did not stop exactly at end, so a malformed parcel fails here
        // instead of producing an object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzr(stringField2, intField3, intField4, stringField5, stringField6, boolField7, stringField8, boolField9, intField10);
    }
}
