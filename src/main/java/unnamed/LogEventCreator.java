package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.clearcut.zzr;

/**
 * Rebuilds a zzr from a parcel by reading id-tagged fields until the end offset.
 */
public final class LogEventCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzr[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = vx2.B(parcel);
        String stringField5 = null;
        String stringField6 = null;
        String stringField8 = null;
        boolean boolField9 = false;
        int intField10 = 0;
        String stringField2 = null;
        // Defaults to true, unlike the other fields, so a parcel without field 7 yields true.
        boolean boolField7 = true;
        int intField4 = 0;
        int intField3 = 0;
        while (parcel.dataPosition() < end) {
            int header = vx2.t(parcel);
            switch (vx2.l(header)) {
                case 2:
                    stringField2 = vx2.f(parcel, header);
                    break;
                case 3:
                    intField3 = vx2.v(parcel, header);
                    break;
                case 4:
                    intField4 = vx2.v(parcel, header);
                    break;
                case 5:
                    stringField5 = vx2.f(parcel, header);
                    break;
                case 6:
                    stringField6 = vx2.f(parcel, header);
                    break;
                case 7:
                    boolField7 = vx2.m(parcel, header);
                    break;
                case 8:
                    stringField8 = vx2.f(parcel, header);
                    break;
                case 9:
                    boolField9 = vx2.m(parcel, header);
                    break;
                case 10:
                    intField10 = vx2.v(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields do not break reading.
                    vx2.A(parcel, header);
                    break;
            }
        }
        vx2.k(parcel, end);
        // Arguments go in field id order, 2 through 10.
        return new zzr(stringField2, intField3, intField4, stringField5, stringField6, boolField7, stringField8, boolField9, intField10);
    }
}
