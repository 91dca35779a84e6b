/*
 * Converts ScratchcardConfigurationResponse to and from a JSON object with one required key,
 * value, whose nested object is handled by the ScratchcardResponse adapter obtained from Moshi.
 * fromJson throws when value is null or absent, so a returned object always carries a non-null
 * info. toJson writes the nested object under value.
 */
package co.taltevio.mloterija.data.network.models.configuration;

import java.util.Collections;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Objects;


public final class ScratchcardConfigurationResponseJsonAdapter extends JsonAdapter<ScratchcardConfigurationResponse> {
    public final JsonReader.Options options;
    public final JsonAdapter<ScratchcardResponse> scratchcardResponseAdapter;

    public ScratchcardConfigurationResponseJsonAdapter(Moshi moshi) {
        super();
        options = JsonReader.Options.of("value");
        // The string passed here is the property name info, not the JSON key value.
        scratchcardResponseAdapter = moshi.adapter(ScratchcardResponse.class, Collections.emptySet(), "info");
    }

    @Override
    public ScratchcardConfigurationResponse fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        ScratchcardResponse info = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    info = scratchcardResponseAdapter.fromJson(reader);
                    if (info == null) {
                        // Util.unexpectedNull receives the property name info and the JSON name
                        // value, so the error names both; for example, {"value": null} fails here.
                        throw Util.unexpectedNull("info", "value", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Only an absent key can leave info null at this point, because a null that was present
        // already threw; for example, {} fails here.
        if (info == null) {
            throw Util.missingProperty("info", "value", reader);
        }
        return new ScratchcardConfigurationResponse(info);
    }

    @Override
    public void toJson(JsonWriter writer, ScratchcardConfigurationResponse value_) throws IOException {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("value");
        scratchcardResponseAdapter.toJson(writer, value_.getInfo());
        writer.endObject();
    }

    @Override
    public String toString() {
        return new StringBuilder(54).append("GeneratedJsonAdapter(").append("ScratchcardConfigurationResponse")
                .append(')').toString();
    }
}
