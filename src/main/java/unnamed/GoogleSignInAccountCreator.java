/*
 * Rebuilds a GoogleSignInAccount from a Parcel written as a sequence of id-tagged fields.
 * createFromParcel reads the object header to learn where its data ends, then loops over field
 * headers and dispatches on the field id to fill one local per field. Ids it does not know are
 * skipped, so extra fields do not stop the read. Fields that never appear keep null, 0 or 0L.
 * After the loop it calls ensureAtEnd with that end position, then builds the account.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Uri uri = null;
        String str6 = null;
        String str7 = null;
        ArrayList arrayList = null;
        String str8 = null;
        String str9 = null;
        long j = 0;
        int i = 0;
        // Each pass consumes one field header plus its payload, advancing dataPosition until it
        // reaches end.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    str = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    str2 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    str3 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    str4 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    str6 = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    j = ParcelReader.readLong(parcel, header);
                    break;
                case 9:
                    str7 = ParcelReader.readString(parcel, header);
                    break;
                case 10:
                    arrayList = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    str8 = ParcelReader.readString(parcel, header);
                    break;
                case 12:
                    str9 = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows the field ids: id 1, the int, comes first, then ids 2 through 12;
        // for example id 8 supplies the long and id 10 the Scope list.
        GoogleSignInAccount googleSignInAccount = new GoogleSignInAccount(i, str, str2, str3, str4, uri, str6, j, str7, arrayList, str8, str9);
        return googleSignInAccount;
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array, so callers get GoogleSignInAccount[] rather than Object[].
        return new GoogleSignInAccount[size];
    }
}
