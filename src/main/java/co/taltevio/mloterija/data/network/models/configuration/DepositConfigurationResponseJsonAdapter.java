package co.taltevio.mloterija.data.network.models.configuration;

import java.io.IOException;
import java.util.Objects;

import unnamed.JsonCodec;
import unnamed.JsonInput;
import unnamed.JsonOutput;
import unnamed.JsonParser;
import unnamed.Sets;

/**
 * Lenient adapter: a missing or null depositUrlPost yields an instance holding null.
 */
public final class DepositConfigurationResponseJsonAdapter extends JsonCodec<DepositConfigurationResponse> {
    public final JsonInput.Names options;
    public final JsonCodec<String> stringAdapter;

    public DepositConfigurationResponseJsonAdapter(JsonParser moshi) {
        super();
        options = JsonInput.Names.of("depositUrlPost");
        stringAdapter = moshi.codecFor(String.class, Sets.emptySet(), "depositUrlPost");
    }

    @Override
    public DepositConfigurationResponse read(JsonInput reader) throws IOException {
        reader.beginObject();
        String depositUrlPost = null;
        while (reader.hasNext()) {
            // Only index 0 is a known name; any other key goes through the skip branch.
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    depositUrlPost = stringAdapter.read(reader);
                    break;
                default:
                    break;
            }
        }
        // Reaching this point means every key was consumed, including the skipped unknown ones.
        reader.endObject();
        return new DepositConfigurationResponse(depositUrlPost);
    }

    @Override
    public void write(JsonOutput writer, DepositConfigurationResponse value_) throws IOException {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("depositUrlPost");
        stringAdapter.write(writer, value_.getDepositUrlPost());
        writer.endObject();
    }

    @Override
    public String toString() {
        return new StringBuilder(50).append("GeneratedJsonAdapter(").append("DepositConfigurationResponse")
                .append(')').toString();
    }
}
