/*
 * Holds one Viking Lotto play as two integer lists plus a quick-fill flag. It is read from JSON
 * under the names in the @Json annotations and moved between Android components through a Parcel
 * or Java serialization. The three-argument constructor goes through the setters, which turn a
 * null list into an empty one and a null flag into false. The no-argument constructor leaves both
 * lists null. Parcel writing and reading visit main numbers, additional numbers and the flag in
 * one shared order, and equality and hashing use all three fields.
 */
package co.taltevio.mloterija.data.models.paymenttickets.vikinglotto;

import com.squareup.moshi.Json;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


public class VikingLottoField implements Serializable, Parcelable {

    @Json(name = "mainNumbers")
    private List<Integer> mainNumbers = null;
    @Json(name = "additionalNumbers")
    private List<Integer> additionalNumbers = null;
    @Json(name = "quickFill")
    private boolean quickFill;


    public VikingLottoField() {
    }

    /**
     * A null argument becomes a new empty list. A non-null list is stored as given, so later
     * changes the caller makes to it show through this field.
     */
    public void setAdditionalNumbers(List<Integer> additionalNumbers) {
        if (additionalNumbers == null) {
            this.additionalNumbers = new ArrayList<>();
        } else {
            this.additionalNumbers = additionalNumbers;
        }
    }

    public void setMainNumbers(List<Integer> mainNumbers) {
        if (mainNumbers == null) {
            this.mainNumbers = new ArrayList<>();
        } else {
            this.mainNumbers = mainNumbers;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets a subclass instance compare equal to this class, and a null list equals
        // only another null list.
        if (!(o instanceof VikingLottoField)) return false;

        VikingLottoField that = (VikingLottoField) o;

        if (isQuickFill() != that.isQuickFill()) return false;
        if (getMainNumbers() != null ? !getMainNumbers().equals(that.getMainNumbers()) : that.getMainNumbers() != null)
            return false;
        return getAdditionalNumbers() != null ? getAdditionalNumbers().equals(that.getAdditionalNumbers()) : that.getAdditionalNumbers() == null;
    }

    /**
     * Takes a boxed Boolean so that null maps to false instead of failing on unboxing.
     */
    public void setQuickFill(Boolean quickFill) {
        if (quickFill == null) {
            this.quickFill = false;
        } else {
            this.quickFill = quickFill;
        }
    }

    @Override
    public int hashCode() {
        // Worked example: both lists null and quickFill true give 0, then 31*0+0 = 0, then 31*0+1
        // = 1.
        int result = getMainNumbers() != null ? getMainNumbers().hashCode() : 0;
        result = 31 * result + (getAdditionalNumbers() != null ? getAdditionalNumbers().hashCode() : 0);
        result = 31 * result + (isQuickFill() ? 1 : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList of a null list writes a -1 count, and the Parcel constructor reads that into
        // an empty list, so a null list comes back empty rather than null.
        dest.writeList(this.mainNumbers);
        dest.writeList(this.additionalNumbers);
        // The flag goes out as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.quickFill ? (byte) 1 : (byte) 0);
    }

    public VikingLottoField(List<Integer> mainNumbers, List<Integer> additionalNumbers, Boolean quickFill) {
        this.setMainNumbers(mainNumbers);
        this.setAdditionalNumbers(additionalNumbers);
        this.setQuickFill(quickFill);
    }

    public VikingLottoField(Parcel in) {
        // Each list is created before readList because readList adds into an existing list instead
        // of allocating one.
        this.mainNumbers = new ArrayList<Integer>();
        in.readList(this.mainNumbers, Integer.class.getClassLoader());
        this.additionalNumbers = new ArrayList<Integer>();
        in.readList(this.additionalNumbers, Integer.class.getClassLoader());
        this.quickFill = in.readByte() != 0;
    }

    public static final Parcelable.Creator<VikingLottoField> CREATOR = new Parcelable.Creator<VikingLottoField>() {
        @Override
        public VikingLottoField createFromParcel(Parcel source) {
            return new VikingLottoField(source);
        }

        @Override
        public VikingLottoField[] newArray(int size) {
            return new VikingLottoField[size];
        }
    };

    public List<Integer> getAdditionalNumbers() {
        return additionalNumbers;
    }

    public List<Integer> getMainNumbers() {
        return mainNumbers;
    }

    public boolean isQuickFill() {
        return quickFill;
    }

    @Override
    public String toString() {
        return "VikingLottoField{" +
                "mainNumbers=" + mainNumbers +
                ", additionalNumbers=" + additionalNumbers +
                ", quickFill=" + quickFill +
                '}';
    }
}
