/*
 * Carries the two counts of a three-by-three payment ticket, card count and round count, mapped to
 * JSON keys by Moshi and sent through Parcels. The value constructor routes both values through
 * the setters so a missing value becomes 1. Equality and hashing look at these two counts only.
 */
package co.taltevio.mloterija.data.models.paymenttickets.threebythree;

import com.squareup.moshi.Json;
import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicketDetails;

import java.io.Serializable;


public class ThreeByThreePaymentTicketDetails extends PaymentTicketDetails implements Serializable {
	public static final Parcelable.Creator<ThreeByThreePaymentTicketDetails> CREATOR = new Parcelable.Creator<ThreeByThreePaymentTicketDetails>() {
		@Override
		public ThreeByThreePaymentTicketDetails createFromParcel(Parcel source) {
			return new ThreeByThreePaymentTicketDetails(source);
		}

		@Override
		public ThreeByThreePaymentTicketDetails[] newArray(int size) {
			return new ThreeByThreePaymentTicketDetails[size];
		}
	};

	@Json(name = "numberOfCards")
	private int numberOfCards;
	@Json(name = "numberOfRounds")
	private int numberOfRounds;

	public ThreeByThreePaymentTicketDetails(Integer numberOfCards, Integer numberOfRounds) {
		setNumberOfCards(numberOfCards);
		setNumberOfRounds(numberOfRounds);
	}

	/**
	 * A null count defaults to 1, and any non-null value, including zero or a negative number, is
	 * stored unchanged.
	 */
	public void setNumberOfCards(Integer numberOfCards) {
		if (numberOfCards == null) {
			this.numberOfCards = 1;
		} else {
			this.numberOfCards = numberOfCards;
		}
	}

	public void setNumberOfRounds(Integer numberOfRounds) {
		if (numberOfRounds == null) {
			this.numberOfRounds = 1;
		} else {
			this.numberOfRounds = numberOfRounds;
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ThreeByThreePaymentTicketDetails)) return false;

		ThreeByThreePaymentTicketDetails details = (ThreeByThreePaymentTicketDetails) o;

		if (numberOfCards != details.numberOfCards) return false;
		return numberOfRounds == details.numberOfRounds;

	}

	@Override
	public int hashCode() {
		// Uses the usual 31-multiplier combine: for example, 2 cards and 3 rounds give 2 * 31 + 3
		// = 65. Equal objects get equal hashes because equals compares the same two ints.
		int result = numberOfCards;
		result = 31 * result + numberOfRounds;
		return result;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Cards are written before rounds, and the Parcel constructor reads them in the same
		// order, so swapping either side would swap the values.
		dest.writeInt(this.numberOfCards);
		dest.writeInt(this.numberOfRounds);
	}

	public ThreeByThreePaymentTicketDetails(Parcel in) {
		// Reads straight into the fields and skips the null-to-1 setters, since an int read from a
		// Parcel is never null.
		this.numberOfCards = in.readInt();
		this.numberOfRounds = in.readInt();
	}

	@Override
	public String toString() {
		return "ThreeByThreePaymentDetails{" +
				"numberOfCards=" + numberOfCards +
				", numberOfRounds=" + numberOfRounds +
				'}';
	}

	@Override
	public int getNumberOfRounds() {
		return numberOfRounds;
	}

	public int getNumberOfCards() {
		return numberOfCards;
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
