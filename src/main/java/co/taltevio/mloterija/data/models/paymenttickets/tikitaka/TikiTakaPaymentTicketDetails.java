/*
 * Holds the per-ticket TikiTaka data: a round count and an ordered list of TikiTakaField entries,
 * with Moshi JSON names and Parcelable support. The value constructor defaults a null round count
 * to 1 and a null list to an empty one. The no-argument constructor keeps the declared values, so
 * fields is null and numberOfRounds is 0. Callers edit the list in place through addField,
 * removeField and replaceField, and the last two locate entries by TikiTakaField.equals.
 */
package co.taltevio.mloterija.data.models.paymenttickets.tikitaka;

import com.squareup.moshi.Json;
import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicketDetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


public class TikiTakaPaymentTicketDetails extends PaymentTicketDetails implements Serializable {
    public static final Parcelable.Creator<TikiTakaPaymentTicketDetails> CREATOR = new Parcelable.Creator<TikiTakaPaymentTicketDetails>() {
        @Override
        public TikiTakaPaymentTicketDetails createFromParcel(Parcel source) {
            return new TikiTakaPaymentTicketDetails(source);
        }

        @Override
        public TikiTakaPaymentTicketDetails[] newArray(int size) {
            return new TikiTakaPaymentTicketDetails[size];
        }
    };
    @Json(name = "fields")
    private List<TikiTakaField> fields = null;
    @Json(name = "numberOfRounds")
    private int numberOfRounds;

    public TikiTakaPaymentTicketDetails(Integer numberOfRounds, List<TikiTakaField> fields) {
        setNumberOfRounds(numberOfRounds);
        setFields(fields);
    }

    /**
     * Replaces only the first field equal to the given one, at that field's index. For example,
     * with [A, B, A], replacing A puts newField at index 0 and leaves the last A. If nothing
     * matches, the list is unchanged.
     */
    public void replaceField(TikiTakaField field, TikiTakaField newField) {
        if (fields.contains(field)) {
            fields.set(fields.indexOf(field), newField);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TikiTakaPaymentTicketDetails)) return false;

        TikiTakaPaymentTicketDetails details = (TikiTakaPaymentTicketDetails) o;

        if (getNumberOfRounds() != details.getNumberOfRounds()) return false;
        return getFields() != null ? getFields().equals(details.getFields()) : details.getFields() == null;

    }

    public void setFields(List<TikiTakaField> fields) {
        if (fields == null) {
            this.fields = new ArrayList<>();
        } else {
            // Keeps the caller's list itself, so the edit methods here also change that list.
            this.fields = fields;
        }
    }

    @Override
    public int hashCode() {
        int result = getNumberOfRounds();
        result = 31 * result + (getFields() != null ? getFields().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.numberOfRounds);
        // writeTypedList writes each field through its own writeToParcel. The Parcel constructor
        // reads the round count first, in the same order, then rebuilds the fields with
        // TikiTakaField.CREATOR.
        dest.writeTypedList(this.fields);
    }

    public TikiTakaPaymentTicketDetails(Parcel in) {
        this.numberOfRounds = in.readInt();
        this.fields = in.createTypedArrayList(TikiTakaField.CREATOR);
    }

    @Override
    public String toString() {
        return "TikiTakaPaymentTicketDetails{" +
                "numberOfRounds=" + numberOfRounds +
                ", fields=" + fields +
                '}';
    }

    public TikiTakaPaymentTicketDetails() {}

    public void setNumberOfRounds(Integer numberOfRounds) {
        if (numberOfRounds == null) {
            this.numberOfRounds = 1;
        } else {
            this.numberOfRounds = numberOfRounds;
        }
    }

    public void addField(TikiTakaField field) {
        this.fields.add(field);
    }

    @Override
    public int getNumberOfRounds() {
        return numberOfRounds;
    }

    public List<TikiTakaField> getFields() {
        return fields;
    }

    public void removeField(TikiTakaField tikiTakaField) {
        // Removes only the first equal field, and any duplicates after it remain.
        this.fields.remove(tikiTakaField);
    }
}
