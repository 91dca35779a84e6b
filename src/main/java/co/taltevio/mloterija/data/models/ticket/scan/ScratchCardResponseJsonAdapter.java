/*
 * Converts ScratchCardResponse to and from a JSON object with Moshi. The constructor builds a
 * lookup table for the two keys and gets delegate adapters for the status enum and the winnings
 * list from the Moshi instance. fromJson streams the object's fields through those adapters and
 * ignores unknown keys, then requires both fields before it builds the response. toJson writes
 * status and then winnings. Any throwable raised while reading, checked or not, is rethrown
 * unchanged through sneakyThrow.
 */
package co.taltevio.mloterija.data.models.ticket.scan;

import java.util.Collections;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.List;


public final class ScratchCardResponseJsonAdapter extends JsonAdapter<ScratchCardResponse> {

    public final JsonReader.Options options;
    public final JsonAdapter<ScratchCardStatus> statusAdapter;
    public final JsonAdapter<List<ScratchCardWinning>> winningsAdapter;

    public ScratchCardResponseJsonAdapter(Moshi moshi) {
        super();
        // The option indices are the switch cases in fromJson, 0 for status and 1 for winnings, so
        // reordering these names means reordering the cases.
        JsonReader.Options options = JsonReader.Options.of("status", "winnings");
        this.options = options;
        // The third argument is the constructor parameter name ticketStatus, not the JSON key.
        JsonAdapter statusAdapter = moshi.adapter(ScratchCardStatus.class, Collections.emptySet(), "ticketStatus");
        this.statusAdapter = statusAdapter;
        // The parameterized type asks Moshi for a List<ScratchCardWinning> adapter, so each
        // element is read by whatever adapter Moshi resolves for ScratchCardWinning.
        JsonAdapter winningsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ScratchCardWinning.class),
                Collections.emptySet(), "winnings");
        this.winningsAdapter = winningsAdapter;
    }

    @Override
    public ScratchCardResponse fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            // A null here means the key has not been seen yet; if a key repeats, the later value
            // overwrites the earlier one.
            ScratchCardStatus ticketStatus = null;
            List<ScratchCardWinning> winnings = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // A result of -1 means the key is not in options, so both the name and its
                    // value are consumed to keep the reader aligned on the next key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // status
                        ScratchCardStatus statusVal = statusAdapter.fromJson(reader);
                        // This rejects a key that is present with a null value; a key that is
                        // absent entirely is caught after the loop instead.
                        if (statusVal == null) {
                            JsonDataException exception = Util.unexpectedNull("ticketStatus", "status", reader);
                            throw exception;
                        }
                        ticketStatus = statusVal;
                        break;
                    case 1:
                        // winnings
                        winnings = winningsAdapter.fromJson(reader);
                        if (winnings == null) {
                            JsonDataException exception = Util.unexpectedNull("winnings", "winnings", reader);
                            throw exception;
                        }
                        break;
                }
            }
            reader.endObject();
            // Missing fields are checked only after endObject, so the whole object has been
            // consumed before either error is raised; if both are missing, the status error wins.
            if (ticketStatus == null) {
                JsonDataException exception = Util.missingProperty("ticketStatus", "status", reader);
                throw exception;
            }
            if (winnings == null) {
                JsonDataException exception = Util.missingProperty("winnings", "winnings", reader);
                throw exception;
            }
            return new ScratchCardResponse(ticketStatus, winnings);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ScratchCardResponse value) throws IOException {
        // Null is refused here rather than written as a JSON null.
        if (value == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("status");
        statusAdapter.toJson(writer, value.getStatus());
        writer.name("winnings");
        winningsAdapter.toJson(writer, value.getWinnings());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 41 is exactly 21 for the prefix plus 19 for the class name plus 1 for the parenthesis,
        // so the builder never grows.
        StringBuilder sb = new StringBuilder(41);
        sb.append("GeneratedJsonAdapter(").append("ScratchCardResponse").append(')');
        String text = sb.toString();
        return text;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erase the cast, so the original throwable propagates as it is; the
        // RuntimeException return type exists only so that callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

}
