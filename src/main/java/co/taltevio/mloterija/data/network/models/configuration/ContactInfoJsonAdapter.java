/*
 * Maps ContactInfo to and from a JSON object whose five string keys are all required. fromJson
 * scans keys in any order into five locals and rejects an explicit null the moment it is read.
 * After endObject it checks that each key appeared at all before calling the constructor. The two
 * checks give different errors for a null value and an absent key. toJson writes the five keys in
 * constructor order through one shared String adapter.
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


public final class ContactInfoJsonAdapter extends JsonAdapter<ContactInfo> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public ContactInfoJsonAdapter(Moshi moshi) {
        super();
        // A name's index in this list is its case number in fromJson: 0 info-center phone, 1
        // phone, 2 fax, 3 email, 4 address. Reordering one without the other would put values into
        // the wrong fields.
        options = JsonReader.Options.of("infoCenterPhoneNumber", "phoneNumber",
                "faxNumber", "email", "address");
        stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "infoCenterPhoneNumber");
    }

    @Override
    public ContactInfo fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String infoCenterPhoneNumber = null;
        String phoneNumber = null;
        String faxNumber = null;
        String email = null;
        String address = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // After -1 the unknown name is still pending, so both the name and its value are
                // skipped to keep the reader aligned.
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    infoCenterPhoneNumber = stringAdapter.fromJson(reader);
                    // A JSON null here throws through Util.unexpectedNull, which names the
                    // property and the JSON key; for example, {"infoCenterPhoneNumber": null}
                    // fails at this point instead of reaching the final checks.
                    if (infoCenterPhoneNumber == null) {
                        throw Util.unexpectedNull("infoCenterPhoneNumber",
                                "infoCenterPhoneNumber", reader);
                    }
                    break;
                case 1:
                    phoneNumber = stringAdapter.fromJson(reader);
                    if (phoneNumber == null) {
                        throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader);
                    }
                    break;
                case 2:
                    faxNumber = stringAdapter.fromJson(reader);
                    if (faxNumber == null) {
                        throw Util.unexpectedNull("faxNumber", "faxNumber", reader);
                    }
                    break;
                case 3:
                    email = stringAdapter.fromJson(reader);
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader);
                    }
                    break;
                case 4:
                    address = stringAdapter.fromJson(reader);
                    if (address == null) {
                        throw Util.unexpectedNull("address", "address", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // A null local here means the key never appeared, because a null that was present would
        // already have thrown. For example, an object with only phoneNumber, faxNumber, email and
        // address fails on this first check.
        if (infoCenterPhoneNumber == null) {
            throw Util.missingProperty("infoCenterPhoneNumber", "infoCenterPhoneNumber", reader);
        }
        // The checks run in field order, so only the first absent key is reported, even when
        // several are missing.
        if (phoneNumber == null) {
            throw Util.missingProperty("phoneNumber", "phoneNumber", reader);
        }
        if (faxNumber == null) {
            throw Util.missingProperty("faxNumber", "faxNumber", reader);
        }
        if (email == null) {
            throw Util.missingProperty("email", "email", reader);
        }
        if (address == null) {
            throw Util.missingProperty("address", "address", reader);
        }
        return new ContactInfo(infoCenterPhoneNumber, phoneNumber, faxNumber, email, address);
    }

    @Override
    public void toJson(JsonWriter writer, ContactInfo value_) throws IOException {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("infoCenterPhoneNumber");
        stringAdapter.toJson(writer, value_.getInfoCenterPhoneNumber());
        writer.name("phoneNumber");
        stringAdapter.toJson(writer, value_.getPhoneNumber());
        writer.name("faxNumber");
        stringAdapter.toJson(writer, value_.getFaxNumber());
        writer.name("email");
        stringAdapter.toJson(writer, value_.getEmail());
        writer.name("address");
        stringAdapter.toJson(writer, value_.getAddress());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 33 equals the 21-character prefix, 11 for the class name and 1 for the bracket.
        return new StringBuilder(33).append("GeneratedJsonAdapter(").append("ContactInfo").append(')').toString();
    }
}
