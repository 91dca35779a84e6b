/*
 * Describes one Tiki-Taka subgame entry: an integer type, a list of integer price coefficients and
 * a list of Winning rows, filled from JSON and passed through a Parcel. The coefficients use the
 * generic list methods, while the winnings use the typed-list methods with Winning.CREATOR. The
 * Parcel constructor reads the fields in the same order writeToParcel writes them.
 */
package co.taltevio.mloterija.data.models.ticket.futuredraws.tikitaka;

import com.squareup.moshi.Json;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;


public class AdditionalProp implements Parcelable {

    @Json(name = "type")
    private int type;
    @Json(name = "priceCoefficients")
    private List<Integer> priceCoefficients = null;
    @Json(name = "winnings")
    private List<Winning> winnings = null;

    public AdditionalProp() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdditionalProp)) return false;

        AdditionalProp that = (AdditionalProp) o;

        // The primitive type is compared before the lists. Comparing the lists calls equals on
        // each Winning element.
        if (getType() != that.getType()) return false;
        if (getPriceCoefficients() != null ? !getPriceCoefficients().equals(that.getPriceCoefficients()) : that.getPriceCoefficients() != null)
            return false;
        return getWinnings() != null ? getWinnings().equals(that.getWinnings()) : that.getWinnings() == null;
    }

    @Override
    public int hashCode() {
        // Example: type 2 with both lists null gives 2, then 31*2 = 62, then 31*62 = 1922.
        int result = getType();
        result = 31 * result + (getPriceCoefficients() != null ? getPriceCoefficients().hashCode() : 0);
        result = 31 * result + (getWinnings() != null ? getWinnings().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeList(this.priceCoefficients);
        // A null winnings list is written as a -1 count that createTypedArrayList turns back into
        // null, while a null coefficient list comes back empty through readList.
        dest.writeTypedList(this.winnings);
    }

    public AdditionalProp(Parcel in) {
        this.type = in.readInt();
        this.priceCoefficients = new ArrayList<Integer>();
        in.readList(this.priceCoefficients, Integer.class.getClassLoader());
        // Elements are rebuilt by Winning.CREATOR, so each element written must be a Winning.
        this.winnings = in.createTypedArrayList(Winning.CREATOR);
    }

    public static final Parcelable.Creator<AdditionalProp> CREATOR = new Parcelable.Creator<AdditionalProp>() {
        @Override
        public AdditionalProp createFromParcel(Parcel source) {
            return new AdditionalProp(source);
        }

        @Override
        public AdditionalProp[] newArray(int size) {
            return new AdditionalProp[size];
        }
    };

    public List<Integer> getPriceCoefficients() {
        return priceCoefficients;
    }

    public int getType() {
        return type;
    }

    public List<Winning> getWinnings() {
        return winnings;
    }

    @Override
    public String toString() {
        return "AdditionalProp{" +
                "type=" + type +
                ", priceCoefficients=" + priceCoefficients +
                ", winnings=" + winnings +
                '}';
    }
}
