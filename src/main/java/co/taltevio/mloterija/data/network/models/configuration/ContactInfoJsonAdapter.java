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
 * Strict adapter: an explicit JSON null fails at once, and a missing field fails after the whole
 * object has been read.
 */
public final class ContactInfoJsonAdapter extends JsonCodec<ContactInfo> {
    public final JsonInput.Names options;
    public final JsonCodec<String> stringAdapter;

    public ContactInfoJsonAdapter(JsonParser moshi) {
        super();
        // The indexes 0 to 4 follow this order; reordering the names without updating the switch
        // would swap fields.
        options = JsonInput.Names.of("infoCenterPhoneNumber", "phoneNumber",
                "faxNumber", "email", "address");
        stringAdapter = moshi.codecFor(String.class, Sets.emptySet(), "infoCenterPhoneNumber");
    }

    @Override
    public ContactInfo read(JsonInput reader) throws IOException {
        reader.beginObject();
        String infoCenterPhoneNumber = null;
        String phoneNumber = null;
        String faxNumber = null;
        String email = null;
        String address = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    infoCenterPhoneNumber = stringAdapter.read(reader);
                    // Explicit nulls are reported as unexpectedNull, which is distinct from the
                    // missingProperty error below.
                    if (infoCenterPhoneNumber == null) {
                        throw JsonErrors.unexpectedNull("infoCenterPhoneNumber",
                                "infoCenterPhoneNumber", reader);
                    }
                    break;
                case 1:
                    phoneNumber = stringAdapter.read(reader);
                    if (phoneNumber == null) {
                        throw JsonErrors.unexpectedNull("phoneNumber", "phoneNumber", reader);
                    }
                    break;
                case 2:
                    faxNumber = stringAdapter.read(reader);
                    if (faxNumber == null) {
                        throw JsonErrors.unexpectedNull("faxNumber", "faxNumber", reader);
                    }
                    break;
                case 3:
                    email = stringAdapter.read(reader);
                    if (email == null) {
                        throw JsonErrors.unexpectedNull("email", "email", reader);
                    }
                    break;
                case 4:
                    address = stringAdapter.read(reader);
                    if (address == null) {
                        throw JsonErrors.unexpectedNull("address", "address", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        // The object is closed before validation, so missing-field errors are raised only after
        // all keys have been consumed.
        reader.endObject();
        // A field still null here was absent, since any explicit null already threw inside the
        // loop.
        if (infoCenterPhoneNumber == null) {
            throw JsonErrors.missingProperty("infoCenterPhoneNumber", "infoCenterPhoneNumber", reader);
        }
        if (phoneNumber == null) {
            throw JsonErrors.missingProperty("phoneNumber", "phoneNumber", reader);
        }
        if (faxNumber == null) {
            throw JsonErrors.missingProperty("faxNumber", "faxNumber", reader);
        }
        if (email == null) {
            throw JsonErrors.missingProperty("email", "email", reader);
        }
        if (address == null) {
            throw JsonErrors.missingProperty("address", "address", reader);
        }
        // The argument order must match the ContactInfo constructor.
        return new ContactInfo(infoCenterPhoneNumber, phoneNumber, faxNumber, email, address);
    }

    @Override
    public void write(JsonOutput writer, ContactInfo value_) throws IOException {
        // Writing assumes non-null fields, as a parsed instance guarantees.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("infoCenterPhoneNumber");
        stringAdapter.write(writer, value_.getInfoCenterPhoneNumber());
        writer.name("phoneNumber");
        stringAdapter.write(writer, value_.getPhoneNumber());
        writer.name("faxNumber");
        stringAdapter.write(writer, value_.getFaxNumber());
        writer.name("email");
        stringAdapter.write(writer, value_.getEmail());
        writer.name("address");
        stringAdapter.write(writer, value_.getAddress());
        writer.endObject();
    }

    @Override
    public String toString() {
        return new StringBuilder(33).append("GeneratedJsonAdapter(").append("ContactInfo").append(')').toString();
    }
}
