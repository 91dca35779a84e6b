/*
 * Pairs the base PaymentTicket data (id, game, expected drawing date) with a Viking Lotto details
 * object and carries that object through Parcel writing and copying. The Parcel holds the base
 * fields first and the details last, and the Parcel constructor reads them back in that order.
 */
package co.taltevio.mloterija.data.models.paymenttickets.vikinglotto;

import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

import org.threeten.bp.ZonedDateTime;

import unnamed.GameTypes;

public class VikingLottoPaymentTicket extends PaymentTicket {

    public VikingLottoPaymentTicketDetails details;

    public VikingLottoPaymentTicket(Long id, GameTypes.ConfigFactory game, ZonedDateTime expectedDrawingDate, VikingLottoPaymentTicketDetails details) {
        super(id, game, expectedDrawingDate);
        this.details = details;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Details travel as a Java-serialized object, which is why VikingLottoPaymentTicketDetails
        // must be Serializable and is cast back after readSerializable.
        dest.writeSerializable(this.details);
    }


    public VikingLottoPaymentTicket(Parcel in) {
        super(in);
        this.details = (VikingLottoPaymentTicketDetails) in.readSerializable();
    }

    public static final Parcelable.Creator<VikingLottoPaymentTicket> CREATOR = new Parcelable.Creator<VikingLottoPaymentTicket>() {
        @Override
        public VikingLottoPaymentTicket createFromParcel(Parcel source) {
            return new VikingLottoPaymentTicket(source);
        }

        @Override
        public VikingLottoPaymentTicket[] newArray(int size) {
            return new VikingLottoPaymentTicket[size];
        }
    };

    public VikingLottoPaymentTicket(VikingLottoPaymentTicket that) {
        super(that);
        // The copy and its source share one details instance. A change made inside that object
        // shows in both, while setDetails on one leaves the other alone.
        this.details = that.details;
    }


    @Override
    public PaymentTicket copy() {
        return new VikingLottoPaymentTicket(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public VikingLottoPaymentTicketDetails getDetails() {
        return details;
    }

    public void setDetails(VikingLottoPaymentTicketDetails details) {
        this.details = details;
    }
}
