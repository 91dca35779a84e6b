/*
 * Holds one game and the list of its coming draws as parsed from JSON, and moves them across a
 * Parcel, the game as a serialized object and the draws as a generic list. Equality and hashing
 * cover both fields, and the getClass check means a subclass instance never equals an instance of
 * this class.
 */
package co.taltevio.mloterija.data.models.ticket.futuredraws;

import com.squareup.moshi.Json;
import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.mloterija.data.models.GameDraw;

import java.util.ArrayList;
import java.util.List;

import unnamed.Game;

public class FutureDrawsResponse implements Parcelable {

    @Json(name = "game")
    private Game game;
    @Json(name = "draws")
    private List<GameDraw> gameDraws;

    public FutureDrawsResponse() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FutureDrawsResponse that = (FutureDrawsResponse) o;

        if (gameDraws != null ? !gameDraws.equals(that.gameDraws) : that.gameDraws != null)
            return false;
        return game != null ? game.equals(that.game) : that.game == null;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Folding starts from 0, so a gameDraws hash of 5 with a null game gives 31*0+5 = 5, then
        // 31*5+0 = 155.
        result = 31 * result + (gameDraws != null ? gameDraws.hashCode() : 0);
        result = 31 * result + (game != null ? game.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.game);
        // writeList writes each draw through Parcel's value writing, so each GameDraw must be a
        // type Parcel can write. A null list is read back as an empty list.
        dest.writeList(this.gameDraws);
    }

    public FutureDrawsResponse(Parcel in) {
        // The reads follow the write order: the serialized game first, then the draw list, loaded
        // with GameDraw's class loader.
        this.game = (Game) in.readSerializable();
        this.gameDraws = new ArrayList<GameDraw>();
        in.readList(this.gameDraws, GameDraw.class.getClassLoader());
    }

    public static final Parcelable.Creator<FutureDrawsResponse> CREATOR = new Parcelable.Creator<FutureDrawsResponse>() {
        @Override
        public FutureDrawsResponse createFromParcel(Parcel source) {
            return new FutureDrawsResponse(source);
        }

        @Override
        public FutureDrawsResponse[] newArray(int size) {
            return new FutureDrawsResponse[size];
        }
    };

    public Game getGame() {
        return game;
    }

    public List<GameDraw> getGameDraws() {
        return gameDraws;
    }

    @Override
    public String toString() {
        return "FutureDrawsResponse{" +
                ", gameDraws=" + gameDraws +
                ", game=" + game +
                '}';
    }
}
