/*
 * A Loto ticket: the common ticket data in PaymentTicket plus Loto details and a paid flag. The
 * four-argument constructor leaves paid false, and markPaid sets it. Parcels and the copy
 * constructor carry the flag. Parcel order is the superclass part, then the details as a
 * Serializable, then paid as an int.
 */
package co.taltevio.mloterija.data.models.paymenttickets.loto;

import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

import org.threeten.bp.ZonedDateTime;

import unnamed.GameTypes.ConfigFactory;

public class LotoPaymentTicket extends PaymentTicket {
    public boolean paid;
    public LotoPaymentTicketDetails details;

    public LotoPaymentTicket(Long id, ConfigFactory status, ZonedDateTime createdAt, LotoPaymentTicketDetails details) {
        super(id, status, createdAt);
        this.details = details;
    }

    public LotoPaymentTicket(Parcel in) {
        super(in);
        this.details = (LotoPaymentTicketDetails) in.readSerializable();
        // Only 1 counts as paid, matching the 1 or 0 that writeToParcel writes after the details.
        this.paid = in.readInt() == 1;
    }

    /**
     * Details are shared with the source, while paid is copied by value, so a later markPaid on
     * the copy leaves the source unpaid.
     */
    public LotoPaymentTicket(LotoPaymentTicket ticket) {
        super(ticket);
        this.details = ticket.details;
        this.paid = ticket.paid;
    }

    @Override
    public PaymentTicket copy() {
        return new LotoPaymentTicket(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(this.details);
        dest.writeInt(paid ? 1 : 0);
    }

    @Override
    public LotoPaymentTicketDetails getDetails() {
        return details;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setDetails(LotoPaymentTicketDetails details) {
        this.details = details;
    }

    /**
     * No method here sets the flag back to false.
     */
    public void markPaid() {
        this.paid = true;
    }

    @Override public int describeContents() {return 0;}

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<LotoPaymentTicket> CREATOR = new Parcelable.Creator<LotoPaymentTicket>() {
        @Override public LotoPaymentTicket createFromParcel(Parcel source) {return new LotoPaymentTicket(source);}

        @Override public LotoPaymentTicket[] newArray(int size) {
            return new LotoPaymentTicket[size];
        }
    };
}
