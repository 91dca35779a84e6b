/*
 * Reads and writes ScratchCardWinning as a JSON object with the keys name and value, using Moshi's
 * streaming reader and writer. The constructor prepares a key table and delegate adapters for a
 * String and a primitive double. fromJson loops over the object's keys, skips unknown ones and
 * rejects explicit nulls, and once the object ends it requires both keys before it constructs the
 * winning. toJson emits name and then value. Any throwable raised while reading is rethrown as it
 * is through sneakyThrow.
 */
package co.taltevio.mloterija.data.models.ticket.scan;

import java.util.Collections;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;


public final class ScratchCardWinningJsonAdapter extends JsonAdapter<ScratchCardWinning> {

    public final JsonReader.Options options;
    public final JsonAdapter<String> nameAdapter;
    public final JsonAdapter<Double> valueAdapter;

    public ScratchCardWinningJsonAdapter(Moshi moshi) {
        super();
        // Index 0 is name and index 1 is value, and these must match the cases in fromJson.
        JsonReader.Options options = JsonReader.Options.of("name", "value");
        this.options = options;
        JsonAdapter nameAdapter = moshi.adapter(String.class, Collections.emptySet(),
                "name");
        this.nameAdapter = nameAdapter;
        // Double.TYPE requests the adapter for primitive double, which matches the constructor's
        // parameter type.
        JsonAdapter valueAdapter = moshi.adapter(Double.TYPE, Collections.emptySet(),
                "value");
        this.valueAdapter = valueAdapter;
    }

    @Override
    public ScratchCardWinning fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            String name = null;
            // The value is boxed so that null can mean "not seen yet"; it is unboxed when it is
            // passed to the constructor.
            Double value = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // An unrecognised key has its name and value skipped, so extra fields do not
                    // fail parsing.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        name = nameAdapter.fromJson(reader);
                        if (name == null) {
                            JsonDataException exception = Util.unexpectedNull("name", "name",
                                    reader);
                            throw exception;
                        }
                        break;
                    case 1:
                        value = valueAdapter.fromJson(reader);
                        if (value == null) {
                            JsonDataException exception = Util.unexpectedNull("value__", "value",
                                    reader);
                            throw exception;
                        }
                        break;
                }
            }
            reader.endObject();
            // The keys are checked in field order, so when both are missing the error reports
            // name.
            if (name == null) {
                JsonDataException exception = Util.missingProperty("name", "name", reader);
                throw exception;
            }
            if (value == null) {
                JsonDataException exception = Util.missingProperty("value__", "value", reader);
                throw exception;
            }
            // value cannot be null at this point, so unboxing it cannot throw.
            return new ScratchCardWinning(name, value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ScratchCardWinning value) throws IOException {
        if (value == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        nameAdapter.toJson(writer, value.getName());
        writer.name("value");
        // The primitive from getValue is autoboxed to fit the Double adapter.
        valueAdapter.toJson(writer, value.getValue());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 40 is exactly 21 for the prefix plus 18 for the class name plus 1 for the parenthesis.
        StringBuilder sb = new StringBuilder(40);
        sb.append("GeneratedJsonAdapter(").append("ScratchCardWinning").append(')');
        String text = sb.toString();
        return text;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the caught throwable leaves unchanged.
        throw (T) thrown;
    }

}
