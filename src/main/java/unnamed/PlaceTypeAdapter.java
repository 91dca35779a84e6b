/*
 * Moshi adapter that maps place categories to and from fixed JSON strings. SHOP is written as
 * NEWS_STAND and read back from it. GAS_STATION and POST_OFFICE keep their own names, and LOTTERY
 * serves as the catch-all in both directions.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;

public class PlaceTypeAdapter extends JsonAdapter<LocationItem.PlaceCategory> {
    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, LocationItem.PlaceCategory placeType) throws IOException {
        // Any constant not listed here, LOTTERY included, is written as LOTTERY; a null category
        // throws NullPointerException at the switch.
        switch (placeType) {
            case SHOP:
                jsonWriter.value("NEWS_STAND");
                break;
            case GAS_STATION:
                jsonWriter.value("GAS_STATION");
                break;
            case POST_OFFICE:
                jsonWriter.value("POST_OFFICE");
                break;
            default:
                jsonWriter.value("LOTTERY");
                break;
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public LocationItem.PlaceCategory fromJson(JsonReader jsonReader) throws IOException {
        int c;
        String nextString = jsonReader.nextString();
        // Maps the string to an index first and then the index to a constant. For example,
        // "GAS_STATION" gives 1, which becomes GAS_STATION. "gas_station" matches no case because
        // String switches are case-sensitive, so it gives -1.
        switch (nextString) {
            case "LOTTERY":
                c = 3;
                break;
            case "NEWS_STAND":
                c = 0;
                break;
            case "POST_OFFICE":
                c = 2;
                break;
            case "GAS_STATION":
                c = 1;
                break;
            default:
                c = -1;
                break;
        }
        // unknown values fall back to LOTTERY
        return c != 0 ? c != 1 ? c != 2 ? LocationItem.PlaceCategory.LOTTERY : LocationItem.PlaceCategory.POST_OFFICE : LocationItem.PlaceCategory.GAS_STATION : LocationItem.PlaceCategory.SHOP;
    }
}
