/*
 * Holds one Lotko entry as a list of numbers and a flag named myLotko, for Moshi JSON, Java
 * serialization and Android parcels. The two-argument constructor goes through the setters, which
 * replace a null list with an empty one and a null flag with false. The no-argument constructor
 * leaves the list null, and equals and hashCode allow for that. Parcel reading must follow the
 * write order: the list, then one flag byte.
 */
package co.taltevio.mloterija.data.models.paymenttickets.loto;

import com.squareup.moshi.Json;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


public class LotkoPaymentField implements Serializable, Parcelable {
    @Json(name = "numbers")
    private List<Integer> numbers = null;
    @Json(name = "myLotko")
    private boolean myLotko;

    /**
     * A null argument becomes false rather than failing on unboxing.
     */
    public void setMyLotko(Boolean myLotko) {
        if(myLotko == null) {
            this.myLotko = false;
        } else {
            this.myLotko = myLotko;
        }
    }

    /**
     * Keeps the passed list itself rather than a copy, so outside changes to it alter this field's
     * equality and hash.
     */
    public void setNumbers(List<Integer> numbers) {
        if(numbers == null) {
            this.numbers = new ArrayList<>();
        } else {
            this.numbers = numbers;
        }
    }

    /**
     * Reads back what writeToParcel wrote, in the same order; any nonzero byte reads as true.
     */
    public LotkoPaymentField(Parcel in) {
        numbers = new ArrayList();
        in.readList(numbers, Integer.class.getClassLoader());
        this.myLotko = in.readByte() != 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(numbers);
        dest.writeByte(myLotko ? (byte) 1 : (byte) 0);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<LotkoPaymentField> CREATOR = new Parcelable.Creator<LotkoPaymentField>() {
        @Override public LotkoPaymentField createFromParcel(Parcel in) {
            return new LotkoPaymentField(in);
        }

        @Override public LotkoPaymentField[] newArray(int size) {
            return new LotkoPaymentField[size];
        }
    };

    public LotkoPaymentField() {}

    public LotkoPaymentField(List<Integer> numbers, Boolean myLotko) {
        setNumbers(numbers);
        setMyLotko(myLotko);
    }

    public List<Integer> getNumbers() {
        return numbers;
    }

    public boolean isMyLotko() {
        return myLotko;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LotkoPaymentField)) {
            return false;
        }

        LotkoPaymentField that = (LotkoPaymentField) o;

        if (isMyLotko() != that.isMyLotko()) {
            return false;
        }
        // Order matters here: the same numbers in a different order compare unequal.
        return getNumbers() != null ? getNumbers().equals(that.getNumbers()) : that.getNumbers() == null;
    }

    @Override
    public int hashCode() {
        // Example: numbers [1, 2] hash to 31*(31*1+1)+2 = 994, so with myLotko true the result is
        // 31*994+1 = 30815.
        int result = getNumbers() != null ? getNumbers().hashCode() : 0;
        result = 31 * result + (isMyLotko() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LotkoPaymentField{" +
                "numbers=" + numbers +
                ", myLotko=" + myLotko +
                '}';
    }

    @Override public int describeContents() {
        return 0;
    }
}
