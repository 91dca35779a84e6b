/*
 * Represents one field of a TikiTaka ticket: a list of chosen numbers plus a multiplicator, with
 * Moshi JSON names and both Serializable and Parcelable support. The value constructor replaces a
 * null number list with an empty one, while the no-argument constructor leaves numbers null.
 * equals and hashCode compare both members, so fields with the same multiplicator and the same
 * numbers in the same order count as the same element in list lookups.
 */
package co.taltevio.mloterija.data.models.paymenttickets.tikitaka;

import com.squareup.moshi.Json;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


public class TikiTakaField implements Serializable, Parcelable {
    public static final Parcelable.Creator<TikiTakaField> CREATOR = new Parcelable.Creator<TikiTakaField>() {
        @Override
        public TikiTakaField createFromParcel(Parcel source) {
            return new TikiTakaField(source);
        }

        @Override
        public TikiTakaField[] newArray(int size) {
            return new TikiTakaField[size];
        }
    };
    @Json(name = "numbers")
    private List<Integer> numbers = null;

    @Json(name = "multiplicator")
    private Integer multiplicator;

    public TikiTakaField(Integer multiplicator, List<Integer> numbers) {
        setMultiplicator(multiplicator);
        setNumbers(numbers);
    }

    /**
     * Stores the given list itself rather than a copy, so later changes the caller makes to that
     * list show up here.
     */
    public void setNumbers(List<Integer> numbers) {
        if (numbers == null) {
            this.numbers = new ArrayList<>();
        } else {
            this.numbers = numbers;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TikiTakaField)) return false;

        TikiTakaField field = (TikiTakaField) o;

        // Null-aware comparison: two null multiplicators match, but a null and a non-null pair do
        // not.
        if (getMultiplicator() != null ? !getMultiplicator().equals(field.getMultiplicator()) : field.getMultiplicator() != null)
            return false;
        return getNumbers() != null ? getNumbers().equals(field.getNumbers()) : field.getNumbers() == null;

    }

    @Override
    public int hashCode() {
        int result = getMultiplicator() != null ? getMultiplicator().hashCode() : 0;
        result = 31 * result + (getNumbers() != null ? getNumbers().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unboxes the multiplicator into a plain int, and the Parcel constructor reads it back
        // from this same position before the list.
        dest.writeInt(this.multiplicator);
        dest.writeList(this.numbers);
    }

    public TikiTakaField(Parcel in) {
        this.multiplicator = in.readInt();
        this.numbers = new ArrayList<>();
        // readList fills the fresh ArrayList, using the Integer class loader to restore each boxed
        // element.
        in.readList(this.numbers, Integer.class.getClassLoader());
    }

    @Override
    public String toString() {
        return "TikiTakaField{" +
                "multiplicator=" + multiplicator +
                ", numbers=" + numbers +
                '}';
    }
    public TikiTakaField() {}

    public Integer getMultiplicator() {
        return multiplicator;
    }

    public List<Integer> getNumbers() {
        return numbers;
    }

    public void setMultiplicator(Integer multiplicator) {
        this.multiplicator = multiplicator;
    }
}
