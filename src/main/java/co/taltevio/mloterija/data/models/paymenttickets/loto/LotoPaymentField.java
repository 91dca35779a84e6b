/*
 * Holds one Loto play line as a list of numbers and a quick-fill flag, moved as JSON under the
 * Moshi names, through Java serialization and through Android parcels. Going through the setters,
 * as the two-argument constructor does, turns a null list into an empty one and a null flag into
 * false. The no-argument constructor keeps the list null, so equals and hashCode test for null.
 * The parcel constructor must read the list and then the flag byte, the order writeToParcel uses.
 */
package co.taltevio.mloterija.data.models.paymenttickets.loto;

import com.squareup.moshi.Json;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


public class LotoPaymentField implements Serializable, Parcelable {
    @Json(name = "numbers")
    private List<Integer> numbers = null;
    @Json(name = "quickFill")
    private boolean quickFill;

    /**
     * The list is stored as given, not copied, so the caller and this field share it.
     */
    public void setNumbers(List<Integer> numbers) {
        if(numbers == null) {
            this.numbers = new ArrayList<>();
        } else {
            this.numbers = numbers;
        }
    }

    /**
     * Boxed parameter so that null maps to false instead of throwing on unboxing.
     */
    public void setQuickFill(Boolean quickFill) {
        if(quickFill == null) {
            this.quickFill = false;
        } else {
            this.quickFill = quickFill;
        }
    }

    /**
     * Mirrors writeToParcel: list first, then one byte where anything nonzero means quick fill.
     */
    public LotoPaymentField(Parcel in) {
        numbers = new ArrayList();
        in.readList(numbers, Integer.class.getClassLoader());
        this.quickFill = in.readByte() != 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(numbers);
        dest.writeByte(quickFill ? (byte) 1 : (byte) 0);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<LotoPaymentField> CREATOR = new Parcelable.Creator<LotoPaymentField>() {
        @Override public LotoPaymentField createFromParcel(Parcel in) {
            return new LotoPaymentField(in);
        }

        @Override public LotoPaymentField[] newArray(int size) {
            return new LotoPaymentField[size];
        }
    };

    public LotoPaymentField() {}

    public LotoPaymentField(List<Integer> numbers, Boolean quickFill) {
        setNumbers(numbers);
        setQuickFill(quickFill);
    }

    public List<Integer> getNumbers() {
        return numbers;
    }

    public boolean isQuickFill() {
        return quickFill;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LotoPaymentField)) {
            return false;
        }

        LotoPaymentField that = (LotoPaymentField) o;

        if (isQuickFill() != that.isQuickFill()) {
            return false;
        }
        // Compares lists in order, so [3, 7] and [7, 3] are unequal.
        return getNumbers() != null ? getNumbers().equals(that.getNumbers()) : that.getNumbers() == null;
    }

    @Override
    public int hashCode() {
        // Example: an empty list hashes to 1, so with quickFill false the result is 31*1+0 = 31.
        int result = getNumbers() != null ? getNumbers().hashCode() : 0;
        result = 31 * result + (isQuickFill() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LotoPaymentField{" +
                "numbers=" + numbers +
                ", quickFill=" + quickFill +
                '}';
    }

    @Override public int describeContents() {
        return 0;
    }
}
