/*
 * Holds one winnings row of a subgame: a name, a count, a value and a combination id, filled from
 * JSON and sent through a Parcel. It keeps Object's equals and hashCode, so two Winning objects
 * are equal only when they are the same instance.
 */
package co.taltevio.mloterija.data.models.ticket.futuredraws.tikitaka;

import com.squareup.moshi.Json;
import android.os.Parcel;
import android.os.Parcelable;


public class Winning implements Parcelable {

    @Json(name = "name")
    private String name;
    @Json(name = "winningCount")
    private int winningCount;
    @Json(name = "value")
    private double value;
    @Json(name = "winningCombinationId")
    private int winningCombinationId;

    public Winning() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.winningCount);
        dest.writeDouble(this.value);
        dest.writeInt(this.winningCombinationId);
    }

    /**
     * Reads a string, an int, a double and an int in exactly the order writeToParcel writes them.
     * AdditionalProp rebuilds its winnings list through Winning.CREATOR, which calls this
     * constructor.
     */
    public Winning(Parcel in) {
        this.name = in.readString();
        this.winningCount = in.readInt();
        this.value = in.readDouble();
        this.winningCombinationId = in.readInt();
    }

    public static final Parcelable.Creator<Winning> CREATOR = new Parcelable.Creator<Winning>() {
        @Override
        public Winning createFromParcel(Parcel source) {
            return new Winning(source);
        }

        @Override
        public Winning[] newArray(int size) {
            return new Winning[size];
        }
    };
}
