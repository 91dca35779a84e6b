/*
 * Converts AccountConfigurationResponse to and from a JSON object holding registrationUrl and
 * passwordUrl, using one String adapter from Moshi for both values. fromJson fills two locals
 * while it scans keys in any order and ignores unknown keys. It builds the object after endObject,
 * so missing keys become null rather than errors. toJson always writes registrationUrl first and
 * passwordUrl second.
 */
package co.taltevio.mloterija.data.network.models.configuration;

import java.util.Collections;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.util.Objects;


public final class AccountConfigurationResponseJsonAdapter extends JsonAdapter<AccountConfigurationResponse> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public AccountConfigurationResponseJsonAdapter(Moshi moshi) {
        super();
        // A name's position in this list is the number selectName returns: registrationUrl is 0
        // and passwordUrl is 1, matching the switch below.
        options = JsonReader.Options.of("registrationUrl", "passwordUrl");
        stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "registrationUrl");
    }

    @Override
    public AccountConfigurationResponse fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String registrationUrl = null;
        String passwordUrl = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    registrationUrl = stringAdapter.fromJson(reader);
                    break;
                case 1:
                    passwordUrl = stringAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        return new AccountConfigurationResponse(registrationUrl, passwordUrl);
    }

    @Override
    public void toJson(JsonWriter writer, AccountConfigurationResponse value_) throws IOException {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("registrationUrl");
        stringAdapter.toJson(writer, value_.getRegistrationUrl());
        writer.name("passwordUrl");
        stringAdapter.toJson(writer, value_.getPasswordUrl());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 50 equals 21 prefix characters, 28 for the class name and 1 for the closing
        // bracket.
        return new StringBuilder(50).append("GeneratedJsonAdapter(").append("AccountConfigurationResponse")
                .append(')').toString();
    }
}
