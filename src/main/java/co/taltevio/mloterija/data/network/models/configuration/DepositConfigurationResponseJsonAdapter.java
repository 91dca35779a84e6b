/*
 * Reads and writes DepositConfigurationResponse as a JSON object with one key, depositUrlPost,
 * through a String adapter taken from Moshi. fromJson skips any other key and returns an instance
 * even when the key is missing, leaving the URL null. toJson writes the single key.
 */
package co.taltevio.mloterija.data.network.models.configuration;

import java.util.Collections;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.util.Objects;


public final class DepositConfigurationResponseJsonAdapter extends JsonAdapter<DepositConfigurationResponse> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public DepositConfigurationResponseJsonAdapter(Moshi moshi) {
        super();
        // With one option, selectName returns 0 for depositUrlPost and -1 for any other name.
        options = JsonReader.Options.of("depositUrlPost");
        stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "depositUrlPost");
    }

    @Override
    public DepositConfigurationResponse fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String depositUrlPost = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // If depositUrlPost appears more than once, the last value is kept.
                    depositUrlPost = stringAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        return new DepositConfigurationResponse(depositUrlPost);
    }

    @Override
    public void toJson(JsonWriter writer, DepositConfigurationResponse value_) throws IOException {
        // Unlike fromJson, which can return a null URL, this rejects a null response object
        // outright instead of writing JSON null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("depositUrlPost");
        stringAdapter.toJson(writer, value_.getDepositUrlPost());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 50 covers the 21-character prefix, the 28-character class name and the bracket.
        return new StringBuilder(50).append("GeneratedJsonAdapter(").append("DepositConfigurationResponse")
                .append(')').toString();
    }
}
