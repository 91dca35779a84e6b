/*
 * Holds a payment ticket whose extra data is a ThreeByThreePaymentTicketDetails, layered on the
 * base ticket's id, type and timestamp. It is passed between Android components as a Parcelable.
 * The base class writes and reads its own fields first, then this class appends the details, so
 * both sides must keep that order.
 */
package co.taltevio.mloterija.data.models.paymenttickets.threebythree;

import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

import org.threeten.bp.ZonedDateTime;

import unnamed.GameTypes.ConfigFactory;

public class ThreeByThreePaymentTicket extends PaymentTicket {
	public static final Parcelable.Creator<ThreeByThreePaymentTicket> CREATOR = new Parcelable.Creator<ThreeByThreePaymentTicket>() {
		@Override
		public ThreeByThreePaymentTicket createFromParcel(Parcel source) {
			return new ThreeByThreePaymentTicket(source);
		}

		@Override
		public ThreeByThreePaymentTicket[] newArray(int size) {
			return new ThreeByThreePaymentTicket[size];
		}
	};

	public ThreeByThreePaymentTicketDetails details;

	public ThreeByThreePaymentTicket(Long id, ConfigFactory type, ZonedDateTime timestamp,
									 ThreeByThreePaymentTicketDetails details) {
		super(id, type, timestamp);
		this.details = details;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Written after the base fields, matching the read order in the Parcel constructor below.
		dest.writeParcelable(details, flags);
	}

	public ThreeByThreePaymentTicket(Parcel in) {
		super(in);
		// Passing the details class loader lets the Parcel find
		// ThreeByThreePaymentTicketDetails.CREATOR when it rebuilds the details.
		details = in.readParcelable(ThreeByThreePaymentTicketDetails.class.getClassLoader());
	}

	public ThreeByThreePaymentTicket(ThreeByThreePaymentTicket source) {
		super(source);
		// Shallow copy: the new ticket shares the same details object, so changing its counts
		// through one ticket shows in the other.
		details = source.details;
	}

	@Override
	public PaymentTicket copy() {
		return new ThreeByThreePaymentTicket(this);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ThreeByThreePaymentTicketDetails getDetails() {
		return details;
	}

	public void setDetails(ThreeByThreePaymentTicketDetails details) {
		this.details = details;
	}
}
