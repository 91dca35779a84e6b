/*
 * Describes a Tiki-Taka winnings table: an id, validity bounds kept as raw strings, two flags and
 * a list of subgames, each an AdditionalProp. It is parsed from JSON and nested inside
 * FutureTikiTakaDrawsResponse through writeParcelable. Its fields are written and read one by one
 * in a single fixed order. Two getters return the same subgames list.
 */
package co.taltevio.mloterija.data.models.ticket.futuredraws.tikitaka;

import com.squareup.moshi.Json;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;


public class TikiTakaWinningsTable implements Parcelable {

    @Json(name = "id")
    private String id;
    @Json(name = "validFrom")
    private String validFrom;
    @Json(name = "validTo")
    private String validTo;
    @Json(name = "extraDrawing")
    private boolean extraDrawing;
    @Json(name = "stateActive")
    private boolean stateActive;
    /**
     * The JSON key "subgames" holds AdditionalProp items, and getSubgames and getAdditionalProps
     * both return this one list.
     */
    @Json(name = "subgames")
    private List<AdditionalProp> subgames = null;

    public TikiTakaWinningsTable() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TikiTakaWinningsTable)) return false;

        TikiTakaWinningsTable that = (TikiTakaWinningsTable) o;

        // The flags are compared before the strings and the list, and null strings or a null list
        // equal only null.
        if (isExtraDrawing() != that.isExtraDrawing()) return false;
        if (isStateActive() != that.isStateActive()) return false;
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) return false;
        if (getValidFrom() != null ? !getValidFrom().equals(that.getValidFrom()) : that.getValidFrom() != null)
            return false;
        if (getValidTo() != null ? !getValidTo().equals(that.getValidTo()) : that.getValidTo() != null)
            return false;
        return getSubgames() != null ? getSubgames().equals(that.getSubgames()) : that.getSubgames() == null;
    }

    @Override
    public int hashCode() {
        // Example: id "a" (hash 97) with everything else null or false gives 97, 3007, 93217,
        // 2889727, 89581537, and then 2777027647, which overflows int to -1517939649.
        int result = getId() != null ? getId().hashCode() : 0;
        result = 31 * result + (getValidFrom() != null ? getValidFrom().hashCode() : 0);
        result = 31 * result + (getValidTo() != null ? getValidTo().hashCode() : 0);
        result = 31 * result + (isExtraDrawing() ? 1 : 0);
        result = 31 * result + (isStateActive() ? 1 : 0);
        result = 31 * result + (getSubgames() != null ? getSubgames().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.validFrom);
        dest.writeString(this.validTo);
        dest.writeByte(this.extraDrawing ? (byte) 1 : (byte) 0);
        dest.writeByte(this.stateActive ? (byte) 1 : (byte) 0);
        // writeTypedList writes a count and then each AdditionalProp's own fields. The constructor
        // rebuilds them with AdditionalProp.CREATOR, and a null list is read back as null.
        dest.writeTypedList(this.subgames);
    }

    public TikiTakaWinningsTable(Parcel in) {
        // The strings are read as id, validFrom, validTo to mirror writeToParcel. Swapping any two
        // writes or reads would swap their values without any error.
        this.id = in.readString();
        this.validFrom = in.readString();
        this.validTo = in.readString();
        this.extraDrawing = in.readByte() != 0;
        this.stateActive = in.readByte() != 0;
        this.subgames = in.createTypedArrayList(AdditionalProp.CREATOR);
    }

    public static final Parcelable.Creator<TikiTakaWinningsTable> CREATOR = new Parcelable.Creator<TikiTakaWinningsTable>() {
        @Override
        public TikiTakaWinningsTable createFromParcel(Parcel source) {
            return new TikiTakaWinningsTable(source);
        }

        @Override
        public TikiTakaWinningsTable[] newArray(int size) {
            return new TikiTakaWinningsTable[size];
        }
    };

    public String getId() {
        return id;
    }

    public List<AdditionalProp> getSubgames() {
        return subgames;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public boolean isExtraDrawing() {
        return extraDrawing;
    }

    public boolean isStateActive() {
        return stateActive;
    }

    @Override
    public String toString() {
        return "TikiTakaWinningsTable{" +
                "id='" + id + '\'' +
                ", validFrom='" + validFrom + '\'' +
                ", validTo='" + validTo + '\'' +
                ", extraDrawing=" + extraDrawing +
                ", stateActive=" + stateActive +
                ", subgames=" + subgames +
                '}';
    }

    /**
     * Returns the same list object as getSubgames, not a copy.
     */
    public List<AdditionalProp> getAdditionalProps() {
        return subgames;
    }
}
