/*
 * Base type for a payment ticket that Moshi fills from JSON through the annotated fields and that
 * moves between Android components through Parcel. The Parcel constructor and writeToParcel handle
 * the four shared fields in one fixed order, and subclasses supply copy and getDetails.
 */
package co.taltevio.mloterija.data.models.paymenttickets;

import com.squareup.moshi.Json;
import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.ZonedDateTime;

import unnamed.GameTypes;

public abstract class PaymentTicket implements Parcelable {
    /**
     * Moshi matches these JSON keys to the fields; the game key maps onto the enum
     * GameTypes.ConfigFactory.
     */
    @Json(name = "id")
    public Long id;
    @Json(name = "game")
    public GameTypes.ConfigFactory gameType;
    @Json(name = "description")
    public String description;
    @Json(name = "createdAt")
    public ZonedDateTime createdAt;

    /** What the ticket cost when it was bought before; not parcelled. */
    public double amount;

    /**
     * Leaves every reference field null and amount at 0.0.
     */
    public PaymentTicket() {}

    public PaymentTicket(Long id, GameTypes.ConfigFactory gameType, ZonedDateTime createdAt) {
        this.id = id;
        this.gameType = gameType;
        this.createdAt = createdAt;
    }

    /**
     * A subclass that parcels more data must call this first and then read its own fields after
     * the four read here, in the order its writeToParcel writes them after super.
     */
    public PaymentTicket(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        int tmpGameType = in.readInt();
        // The enum travels as its ordinal, so writer and reader need the same constant order; for
        // example ordinal 2 comes back as values()[2], and -1 comes back as null.
        this.gameType = tmpGameType == -1 ? null : GameTypes.ConfigFactory.values()[tmpGameType];
        description = in.readString();
        // ZonedDateTime goes through Java serialization rather than a string; a null value
        // round-trips as null.
        createdAt = (ZonedDateTime) in.readSerializable();
    }

    /**
     * Copies id, gameType, createdAt and description; amount is not copied and stays at 0.0.
     */
    public PaymentTicket(PaymentTicket paymentTicket) {
        id = paymentTicket.id;
        gameType = paymentTicket.gameType;
        createdAt = paymentTicket.createdAt;
        description = paymentTicket.description;
    }

    public abstract PaymentTicket copy();

    public Long getId() {
        return id;
    }

    public GameTypes.ConfigFactory getGameType() {
        return gameType;
    }

    public double getAmount() {
        return amount;
    }

    public ZonedDateTime getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeInt(this.gameType == null ? -1 : this.gameType.ordinal());
        dest.writeString(description);
        dest.writeSerializable(createdAt);
    }

    @Override
    public String toString() {
        return "PaymentTicket{"
                + "id=" +
                id
                + ", gameType="
                + gameType
                + ", description='"
                + description
                + ", createdAt="
                + createdAt
                + "'}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof, so two different subclasses with equal base fields compare equal;
        // amount takes no part in the comparison.
        if (!(o instanceof PaymentTicket)) {
            return false;
        }

        PaymentTicket that = (PaymentTicket) o;

        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
            return false;
        }
        // Reference comparison is enough because gameType is an enum constant or null.
        if (getGameType() != that.getGameType()) {
            return false;
        }
        if (getCreatedAt() != null
                ? !getCreatedAt().equals(that.getCreatedAt())
                : that.getCreatedAt() != null) {
            return false;
        }
        return getDescription() != null
                ? getDescription().equals(that.getDescription())
                : that.getDescription() == null;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields equals checks with the usual multiply-by-31 chain, with 0
        // standing in for each null.
        int result = getId() != null ? getId().hashCode() : 0;
        result = 31 * result + (getGameType() != null ? getGameType().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getCreatedAt() != null ? getCreatedAt().hashCode() : 0);
        return result;
    }

    public abstract PaymentTicketDetails getDetails();
}
