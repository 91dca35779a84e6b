/*
 * Pairs a base payment ticket with TikiTakaPaymentTicketDetails and moves it through Parcels.
 * After the base class writes its fields, the details go in as one Java-serialized value. This
 * means the details and their field list travel through Serializable rather than through their own
 * Parcelable code.
 */
package co.taltevio.mloterija.data.models.paymenttickets.tikitaka;

import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

import org.threeten.bp.ZonedDateTime;

import unnamed.GameTypes.ConfigFactory;

public class TikiTakaPaymentTicket extends PaymentTicket {
    public static final Parcelable.Creator<TikiTakaPaymentTicket> CREATOR = new Parcelable.Creator<TikiTakaPaymentTicket>() {
        @Override
        public TikiTakaPaymentTicket createFromParcel(Parcel source) {
            return new TikiTakaPaymentTicket(source);
        }

        @Override
        public TikiTakaPaymentTicket[] newArray(int size) {
            return new TikiTakaPaymentTicket[size];
        }
    };

    public TikiTakaPaymentTicketDetails details;

    public TikiTakaPaymentTicket(Long id, ConfigFactory type, ZonedDateTime timestamp,
            TikiTakaPaymentTicketDetails details) {
        super(id, type, timestamp);
        this.details = details;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(details);
    }

    public TikiTakaPaymentTicket(Parcel in) {
        super(in);
        // Read order mirrors writeToParcel: base fields come first, then the serialized details,
        // which are cast back to the concrete type.
        details = (TikiTakaPaymentTicketDetails) in.readSerializable();
    }

    public TikiTakaPaymentTicket(TikiTakaPaymentTicket source) {
        super(source);
        // The copy shares the same details instance, so edits to its fields are seen by both
        // tickets.
        details = source.details;
    }

    @Override
    public PaymentTicket copy() {
        return new TikiTakaPaymentTicket(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TikiTakaPaymentTicketDetails getDetails() {
        return details;
    }
}
