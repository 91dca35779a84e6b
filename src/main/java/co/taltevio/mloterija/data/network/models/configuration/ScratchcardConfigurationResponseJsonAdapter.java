package co.taltevio.mloterija.data.network.models.configuration;

import java.io.IOException;
import java.util.Objects;

import unnamed.JsonCodec;
import unnamed.JsonErrors;
import unnamed.JsonInput;
import unnamed.JsonOutput;
import unnamed.JsonParser;
import unnamed.Sets;

/**
 * Requires the "value" key with a non-null object; either fault throws.
 */
public final class ScratchcardConfigurationResponseJsonAdapter extends JsonCodec<ScratchcardConfigurationResponse> {
    public final JsonInput.Names options;
    public final JsonCodec<ScratchcardResponse> scratchcardResponseAdapter;

    public ScratchcardConfigurationResponseJsonAdapter(JsonParser moshi) {
        super();
        options = JsonInput.Names.of("value");
        // The nested ScratchcardResponse codec comes from the parser, so its own rules apply to
        // the inner object.
        scratchcardResponseAdapter = moshi.codecFor(ScratchcardResponse.class, Sets.emptySet(), "info");
    }

    @Override
    public ScratchcardConfigurationResponse read(JsonInput reader) throws IOException {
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
                    info = scratchcardResponseAdapter.read(reader);
                    if (info == null) {
                        // The first argument is the Java property and the second is the JSON name
                        // used in the message.
                        throw JsonErrors.unexpectedNull("info", "value", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Still null here means the key was absent, since an explicit null threw above.
        if (info == null) {
            throw JsonErrors.missingProperty("info", "value", reader);
        }
        return new ScratchcardConfigurationResponse(info);
    }

    @Override
    public void write(JsonOutput writer, ScratchcardConfigurationResponse value_) throws IOException {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("value");
        // getInfo() is written as is; an instance built directly with null depends on the nested
        // codec's null handling.
        scratchcardResponseAdapter.write(writer, value_.getInfo());
        writer.endObject();
    }

    @Override
    public String toString() {
        return new StringBuilder(54).append("GeneratedJsonAdapter(").append("ScratchcardConfigurationResponse")
                .append(')').toString();
    }
}
