/*
 * Wraps a single double so it can be passed through a Parcel. writeToParcel writes the value and
 * the Parcel constructor, reached through CREATOR, reads it back, so both sides must keep handling
 * exactly one double.
 */
package co.taltevio.mloterija.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableDouble implements Parcelable {

    public static final Parcelable.Creator<ParcelableDouble> CREATOR
            = new Parcelable.Creator<ParcelableDouble>() {
        @Override
        public ParcelableDouble createFromParcel(Parcel in) {
            return new ParcelableDouble(in);
        }

        @Override
        public ParcelableDouble[] newArray(int size) {
            return new ParcelableDouble[size];
        }
    };
    public double value;

    /**
     * Leaves value at the default 0.0.
     */
    public ParcelableDouble() {
    }

    public ParcelableDouble(double value) {
        this.value = value;
    }

    public ParcelableDouble(Parcel in) {
        value = in.readDouble();
    }

    public double getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(value);
    }
}
