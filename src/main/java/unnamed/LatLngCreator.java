/*
 * Reads a LatLng from a SafeParcel-formatted Parcel by walking field headers until the object's
 * end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

/**
 * Creates LatLng objects from a parcel.
 */
public final class LatLngCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    double lat = 0.0;
    double lng = 0.0;
    // Field 2 is latitude and field 3 is longitude. A field that is missing leaves 0.0, and
    // unknown ids are skipped, so extra fields can appear in any order.
    while (in.dataPosition() < end) {
      int id = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(id)) {
        case 2:
          lat = SafeParcelReader.readDouble(in, id);
          break;
        case 3:
          lng = SafeParcelReader.readDouble(in, id);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, id);
          break;
      }
    }
    // Checks that reading stopped exactly at the object's end, and fails on a mismatch.
    SafeParcelReader.ensureAtEnd(in, end);
    return new LatLng(lat, lng);
  }

  @Override
  public final Object[] newArray(int size) {
    return new LatLng[size];
  }
}
