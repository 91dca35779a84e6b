package co.taltevio.mloterija.data.network.models.configuration;

import java.io.IOException;
import java.util.Objects;

import unnamed.JsonCodec;
import unnamed.JsonInput;
import unnamed.JsonOutput;
import unnamed.JsonParser;
import unnamed.Sets;

/**
 * Reads and writes AccountConfigurationResponse; nothing is required, so an empty object yields
 * two null URLs.
 */
public final class AccountConfigurationResponseJsonAdapter extends JsonCodec<AccountConfigurationResponse> {
    public final JsonInput.Names options;
    public final JsonCodec<String> stringAdapter;

    public AccountConfigurationResponseJsonAdapter(JsonParser moshi) {
        super();
        // The indexes follow this order: 0 is registrationUrl, 1 is passwordUrl.
        options = JsonInput.Names.of("registrationUrl", "passwordUrl");
        // One string codec serves both fields; the name argument is only a label.
        stringAdapter = moshi.codecFor(String.class, Sets.emptySet(), "registrationUrl");
    }

    @Override
    public AccountConfigurationResponse read(JsonInput reader) throws IOException {
        reader.beginObject();
        String registrationUrl = null;
        String passwordUrl = null;
        // Unknown names are skipped, so new server fields do not break parsing.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    registrationUrl = stringAdapter.read(reader);
                    break;
                case 1:
                    passwordUrl = stringAdapter.read(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        return new AccountConfigurationResponse(registrationUrl, passwordUrl);
    }

    @Override
    public void write(JsonOutput writer, AccountConfigurationResponse value_) throws IOException {
        // A null value is rejected here; null fields inside it are passed to the string codec.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("registrationUrl");
        stringAdapter.write(writer, value_.getRegistrationUrl());
        writer.name("passwordUrl");
        stringAdapter.write(writer, value_.getPasswordUrl());
        writer.endObject();
    }

    @Override
    public String toString() {
        return new StringBuilder(50).append("GeneratedJsonAdapter(").append("AccountConfigurationResponse")
                .append(')').toString();
    }
}
