/*
 * Rebuilds a zag object from a parcel in the safe-parcel field format: after reading the object
 * header it loops over field headers until the recorded end, keeping field 1 as a list of strings
 * and field 2 as an account name string, and passes both to the constructor. newArray supplies the
 * typed array the Parcelable.Creator contract requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

public final class ZagCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's data ends.
        int dataEnd = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel stay null and reach the constructor as null.
        ArrayList<String> mScopes = null;
        String accountName = null;
        while (parcel.dataPosition() < dataEnd) {
            int fieldId = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldId)) {
                case 1:
                    mScopes = SafeParcelReader.createStringList(parcel, fieldId);
                    break;
                case 2:
                    accountName = SafeParcelReader.createString(parcel, fieldId);
                    break;
                default:
                    // Unknown field ids are skipped by their recorded length, so parcels with
                    // extra fields still read.
                    SafeParcelReader.skipUnknownField(parcel, fieldId);
            }
        }
        // Throws if reading stopped anywhere other than the recorded end position.
        SafeParcelReader.ensureAtEnd(parcel, dataEnd);
        return new zag(mScopes, accountName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zag[size];
    }
}
