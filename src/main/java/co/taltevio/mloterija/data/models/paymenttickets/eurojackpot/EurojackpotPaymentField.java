/*
 * Holds one Eurojackpot play line as two lists of numbers plus a quick-fill flag, which travels as
 * JSON under the Moshi names, through Java serialization and through Android parcels. The setters
 * and the three-argument constructor turn a null list into an empty one and a null flag into
 * false. The no-argument constructor leaves both lists null, so equals, hashCode and toString all
 * accept null lists. Parcel writing and the parcel constructor must keep the same order: main
 * numbers, additional numbers, then one quick-fill byte.
 */
package co.taltevio.mloterija.data.models.paymenttickets.eurojackpot;

import com.squareup.moshi.Json;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


public class EurojackpotPaymentField implements Serializable, Parcelable {
    /**
     * Boxed so setQuickFill can fall back to it when handed null; it unboxes to false.
     */
    public static final Boolean DEFAULT_QUICK_FILL = false;

    @Json(name = "mainNumbers")
    private List<Integer> mainNumbers = null;
    @Json(name = "additionalNumbers")
    private List<Integer> additionalNumbers = null;
    @Json(name = "quickFill")
    private boolean quickFill;

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show up in this field and in equals and hashCode.
     */
    public void setAdditionalNumbers(List<Integer> additionalNumbers) {
        if(additionalNumbers == null) {
            this.additionalNumbers = new ArrayList<>();
        } else {
            this.additionalNumbers = additionalNumbers;
        }
    }

    public void setMainNumbers(List<Integer> mainNumbers) {
        if(mainNumbers == null) {
            this.mainNumbers = new ArrayList<>();
        } else {
            this.mainNumbers = mainNumbers;
        }
    }

    /**
     * Takes a boxed Boolean so a null argument maps to DEFAULT_QUICK_FILL instead of failing on
     * unboxing.
     */
    public void setQuickFill(Boolean quickFill) {
        if(quickFill == null) {
            this.quickFill = DEFAULT_QUICK_FILL;
        } else {
            this.quickFill = quickFill;
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes; swapping the two readList calls would put
     * the main numbers into additionalNumbers. Any nonzero byte counts as quick fill.
     */
    public EurojackpotPaymentField(Parcel in) {
        mainNumbers = new ArrayList();
        in.readList(mainNumbers, Integer.class.getClassLoader());
        additionalNumbers = new ArrayList();
        in.readList(additionalNumbers, Integer.class.getClassLoader());
        this.quickFill = in.readByte() != 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(mainNumbers);
        dest.writeList(additionalNumbers);
        dest.writeByte(quickFill ? (byte) 1 : (byte) 0);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<EurojackpotPaymentField> CREATOR = new Parcelable.Creator<EurojackpotPaymentField>() {
        @Override public EurojackpotPaymentField createFromParcel(Parcel in) {
            return new EurojackpotPaymentField(in);
        }

        @Override public EurojackpotPaymentField[] newArray(int size) {
            return new EurojackpotPaymentField[size];
        }
    };

    /**
     * Leaves mainNumbers and additionalNumbers null, unlike the three-argument constructor, which
     * always ends with non-null lists.
     */
    public EurojackpotPaymentField() {}

    public EurojackpotPaymentField(List<Integer> mainNumbers, List<Integer> additionalNumbers, Boolean quickFill) {
        setMainNumbers(mainNumbers);
        setAdditionalNumbers(additionalNumbers);
        setQuickFill(quickFill);
    }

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
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EurojackpotPaymentField)) {
            return false;
        }

        EurojackpotPaymentField that = (EurojackpotPaymentField) o;

        if (isQuickFill() != that.isQuickFill()) {
            return false;
        }
        // Lists compare element by element in order, so the same numbers in a different order make
        // two fields unequal.
        if (getMainNumbers() != null ? !getMainNumbers().equals(that.getMainNumbers())
                : that.getMainNumbers() != null) {
            return false;
        }
        return getAdditionalNumbers() != null ? getAdditionalNumbers().equals(that.getAdditionalNumbers())
                : that.getAdditionalNumbers() == null;
    }

    @Override
    public int hashCode() {
        // Worked example: with both lists empty (an empty list hashes to 1) and quickFill true,
        // result goes 1, then 31*1+1 = 32, then 31*32+1 = 993.
        int result = getMainNumbers() != null ? getMainNumbers().hashCode() : 0;
        result = 31 * result + (getAdditionalNumbers() != null ? getAdditionalNumbers().hashCode() : 0);
        result = 31 * result + (isQuickFill() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EurojackpotPaymentField{" +
                "mainNumbers=" + mainNumbers +
                ", additionalNumbers=" + additionalNumbers +
                ", quickFill=" + quickFill +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
