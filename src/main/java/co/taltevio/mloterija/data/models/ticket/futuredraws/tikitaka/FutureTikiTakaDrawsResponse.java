/*
 * Holds the data for one upcoming Tiki-Taka draw: its winnings table, the game, year and round,
 * jackpot figures, price, time left and several date-times, all parsed from JSON. writeToParcel
 * and the Parcel constructor move all fourteen fields in one fixed order, using writeParcelable
 * for the table, serialization for Game and each ZonedDateTime, and primitive calls for the rest.
 * equals and hashCode cover every field and treat the doubles by their bit patterns, which keeps
 * the two consistent. With no setters, the fields are filled only by the Parcel constructor or by
 * whatever parses the JSON into the class.
 */
package co.taltevio.mloterija.data.models.ticket.futuredraws.tikitaka;

import com.squareup.moshi.Json;
import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.ZonedDateTime;

import unnamed.Game;

public class FutureTikiTakaDrawsResponse implements Parcelable {


    @Json(name = "tikiTakaWinningsTable")
    private TikiTakaWinningsTable tikiTakaWinningsTable;
    @Json(name = "game")
    private Game game;
    @Json(name = "year")
    private int year;
    @Json(name = "round")
    private int round;
    @Json(name = "official")
    private boolean official;
    @Json(name = "expectedJackpot")
    private double expectedJackpot;
    @Json(name = "jackpotName")
    private String jackpotName;
    /**
     * These dates are ZonedDateTime objects, unlike the plain text dates kept in
     * TikiTakaWinningsTable.
     */
    @Json(name = "expectedDrawingDate")
    private ZonedDateTime expectedDrawingDate;
    @Json(name = "price")
    private double price;
    @Json(name = "timeLeft")
    private int timeLeft;
    @Json(name = "payoutFrom")
    private ZonedDateTime payoutFrom;
    @Json(name = "payoutTo")
    private ZonedDateTime payoutTo;
    @Json(name = "validFrom")
    private ZonedDateTime validFrom;
    @Json(name = "validTo")
    private ZonedDateTime validTo;

    public FutureTikiTakaDrawsResponse() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FutureTikiTakaDrawsResponse)) return false;

        FutureTikiTakaDrawsResponse that = (FutureTikiTakaDrawsResponse) o;

        // Primitive fields are checked first, so most mismatches return before any nested equals
        // call.
        if (getYear() != that.getYear()) return false;
        if (getRound() != that.getRound()) return false;
        if (isOfficial() != that.isOfficial()) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-pattern hashing in hashCode.
        if (Double.compare(that.getExpectedJackpot(), getExpectedJackpot()) != 0) return false;
        if (Double.compare(that.getPrice(), getPrice()) != 0) return false;
        if (getTimeLeft() != that.getTimeLeft()) return false;
        if (getTikiTakaWinningsTable() != null ? !getTikiTakaWinningsTable().equals(that.getTikiTakaWinningsTable()) : that.getTikiTakaWinningsTable() != null)
            return false;
        if (getGame() != null ? !getGame().equals(that.getGame()) : that.getGame() != null)
            return false;
        if (getJackpotName() != null ? !getJackpotName().equals(that.getJackpotName()) : that.getJackpotName() != null)
            return false;
        if (getExpectedDrawingDate() != null ? !getExpectedDrawingDate().equals(that.getExpectedDrawingDate()) : that.getExpectedDrawingDate() != null)
            return false;
        if (getPayoutFrom() != null ? !getPayoutFrom().equals(that.getPayoutFrom()) : that.getPayoutFrom() != null)
            return false;
        if (getPayoutTo() != null ? !getPayoutTo().equals(that.getPayoutTo()) : that.getPayoutTo() != null)
            return false;
        if (getValidFrom() != null ? !getValidFrom().equals(that.getValidFrom()) : that.getValidFrom() != null)
            return false;
        return getValidTo() != null ? getValidTo().equals(that.getValidTo()) : that.getValidTo() == null;
    }

    @Override
    public int hashCode() {
        int result = getTikiTakaWinningsTable() != null ? getTikiTakaWinningsTable().hashCode() : 0;
        result = 31 * result + (getGame() != null ? getGame().hashCode() : 0);
        result = 31 * result + getYear();
        result = 31 * result + getRound();
        result = 31 * result + (isOfficial() ? 1 : 0);
        // temp is reused for both doubles. Folding the high 32 bits onto the low 32 keeps both
        // halves of each double in the int.
        long temp;
        temp = Double.doubleToLongBits(getExpectedJackpot());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (getJackpotName() != null ? getJackpotName().hashCode() : 0);
        result = 31 * result + (getExpectedDrawingDate() != null ? getExpectedDrawingDate().hashCode() : 0);
        // Worked example: price 1.0 has bits 0x3FF0000000000000. XOR with itself shifted right by
        // 32 leaves a low word of 0x3FF00000, so 1072693248 is folded in.
        temp = Double.doubleToLongBits(getPrice());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + getTimeLeft();
        result = 31 * result + (getPayoutFrom() != null ? getPayoutFrom().hashCode() : 0);
        result = 31 * result + (getPayoutTo() != null ? getPayoutTo().hashCode() : 0);
        result = 31 * result + (getValidFrom() != null ? getValidFrom().hashCode() : 0);
        result = 31 * result + (getValidTo() != null ? getValidTo().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name with the data, and a null table is written as null
        // and read back as null.
        dest.writeParcelable(this.tikiTakaWinningsTable, flags);
        // Game and the ZonedDateTime fields go through Java serialization. A null value is allowed
        // there and comes back null.
        dest.writeSerializable(this.game);
        dest.writeInt(this.year);
        dest.writeInt(this.round);
        dest.writeByte(this.official ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.expectedJackpot);
        // writeString accepts null, and readString returns null for it.
        dest.writeString(this.jackpotName);
        dest.writeSerializable(this.expectedDrawingDate);
        dest.writeDouble(this.price);
        dest.writeInt(this.timeLeft);
        dest.writeSerializable(this.payoutFrom);
        dest.writeSerializable(this.payoutTo);
        dest.writeSerializable(this.validFrom);
        dest.writeSerializable(this.validTo);
    }

    /**
     * Each read must match the write at the same position. Adding or reordering a field in one
     * method but not the other shifts every later read and mixes up the values.
     */
    public FutureTikiTakaDrawsResponse(Parcel in) {
        // readParcelable uses this class loader to find the CREATOR for the class name stored in
        // the Parcel.
        this.tikiTakaWinningsTable = in.readParcelable(TikiTakaWinningsTable.class.getClassLoader());
        this.game = (Game) in.readSerializable();
        this.year = in.readInt();
        this.round = in.readInt();
        // Any nonzero byte reads as true, although writeToParcel only writes 0 or 1.
        this.official = in.readByte() != 0;
        this.expectedJackpot = in.readDouble();
        this.jackpotName = in.readString();
        this.expectedDrawingDate = (ZonedDateTime) in.readSerializable();
        this.price = in.readDouble();
        this.timeLeft = in.readInt();
        this.payoutFrom = (ZonedDateTime) in.readSerializable();
        this.payoutTo = (ZonedDateTime) in.readSerializable();
        this.validFrom = (ZonedDateTime) in.readSerializable();
        this.validTo = (ZonedDateTime) in.readSerializable();
    }

    public static final Parcelable.Creator<FutureTikiTakaDrawsResponse> CREATOR = new Parcelable.Creator<FutureTikiTakaDrawsResponse>() {
        @Override
        public FutureTikiTakaDrawsResponse createFromParcel(Parcel source) {
            return new FutureTikiTakaDrawsResponse(source);
        }

        @Override
        public FutureTikiTakaDrawsResponse[] newArray(int size) {
            return new FutureTikiTakaDrawsResponse[size];
        }
    };

    public ZonedDateTime getExpectedDrawingDate() {
        return expectedDrawingDate;
    }

    public double getExpectedJackpot() {
        return expectedJackpot;
    }

    public Game getGame() {
        return game;
    }

    public String getJackpotName() {
        return jackpotName;
    }

    public ZonedDateTime getPayoutFrom() {
        return payoutFrom;
    }

    public ZonedDateTime getPayoutTo() {
        return payoutTo;
    }

    public double getPrice() {
        return price;
    }

    public int getRound() {
        return round;
    }

    public TikiTakaWinningsTable getTikiTakaWinningsTable() {
        return tikiTakaWinningsTable;
    }

    public int getTimeLeft() {
        return timeLeft;
    }

    public ZonedDateTime getValidFrom() {
        return validFrom;
    }

    public ZonedDateTime getValidTo() {
        return validTo;
    }

    public int getYear() {
        return year;
    }

    public boolean isOfficial() {
        return official;
    }

    @Override
    public String toString() {
        return "FutureTikiTakaDrawsResponse{" +
                "tikiTakaWinningsTable=" + tikiTakaWinningsTable +
                ", game=" + game +
                ", year=" + year +
                ", round=" + round +
                ", official=" + official +
                ", expectedJackpot=" + expectedJackpot +
                ", jackpotName='" + jackpotName + '\'' +
                ", expectedDrawingDate=" + expectedDrawingDate +
                ", price=" + price +
                ", timeLeft=" + timeLeft +
                ", payoutFrom=" + payoutFrom +
                ", payoutTo=" + payoutTo +
                ", validFrom=" + validFrom +
                ", validTo=" + validTo +
                '}';
    }
}
