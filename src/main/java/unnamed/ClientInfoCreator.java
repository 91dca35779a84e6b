/*
 * Rebuilds a zzae from a parcel by reading tagged string fields 1, 2 and 5 until the object's end
 * offset, skipping any other field id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.zzae;

public final class ClientInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // All three strings share one starting value, and any field absent from the parcel keeps
        // it.
        String string5 = "";
        String string1 = string5;
        String string2 = string1;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 5) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        string5 = ParcelReader.createString(parcel, header);
                    }
                } else {
                    string2 = ParcelReader.createString(parcel, header);
                }
            } else {
                string1 = ParcelReader.createString(parcel, header);
            }
        }
        // Verifies that the loop stopped exactly at the end offset.
        ParcelReader.ensureAtEnd(parcel, end);
        // Field 5 is passed first, then 1, then 2. If an id repeats, its last value is kept.
        return new zzae(string5, string1, string2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzae[i];
    }
}
