/*
 * Adds Eurojackpot ticket details to the common ticket data kept by PaymentTicket and carries them
 * through parcels and copies. The parcel constructor reads the superclass part first and then the
 * details as a Serializable, matching writeToParcel, so the two must change together.
 */
package co.taltevio.mloterija.data.models.paymenttickets.eurojackpot;

import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

import org.threeten.bp.ZonedDateTime;

import unnamed.GameTypes.ConfigFactory;

public class EurojackpotPaymentTicket extends PaymentTicket {
    public EurojackpotPaymentTicketDetails details;

    public EurojackpotPaymentTicket(Long id, ConfigFactory status, ZonedDateTime createdAt, EurojackpotPaymentTicketDetails details) {
        super(id, status, createdAt);
        this.details = details;
    }

    public EurojackpotPaymentTicket(Parcel in) {
        super(in);
        this.details = (EurojackpotPaymentTicketDetails) in.readSerializable();
    }

    /**
     * Shallow copy: the new ticket points at the same details object as the source, so changing
     * that object through one ticket shows in the other. copy() returns exactly this.
     */
    public EurojackpotPaymentTicket(EurojackpotPaymentTicket ticket) {
        super(ticket);
        this.details = ticket.details;
    }

    @Override
    public PaymentTicket copy() {
        return new EurojackpotPaymentTicket(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(this.details);
    }

    /**
     * Covariant override, so callers holding this type get the Eurojackpot details without a cast.
     */
    @Override
    public EurojackpotPaymentTicketDetails getDetails() {
        return details;
    }

    public void setDetails(EurojackpotPaymentTicketDetails details) {
        this.details = details;
    }

    @Override public int describeContents() { return 0; }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<EurojackpotPaymentTicket> CREATOR = new Parcelable.Creator<EurojackpotPaymentTicket>() {
        @Override public EurojackpotPaymentTicket createFromParcel(Parcel source) {return new EurojackpotPaymentTicket(source);}

        @Override public EurojackpotPaymentTicket[] newArray(int size) {
            return new EurojackpotPaymentTicket[size];
        }
    };
}
