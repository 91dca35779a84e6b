/*
 * Converts JokerStatistics to and from JSON objects with the keys "position" and "numbers",
 * handing each value to an adapter obtained from Moshi in the constructor. Reading matches each
 * name against a prebuilt options table, skips unknown keys and rejects explicit nulls. It builds
 * the object only after both keys have been seen. Writing emits both keys in a fixed order. The
 * index order in options must match the switch cases in fromJson.
 */
package co.taltevio.mloterija.data.network.models.statistics;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.List;

import unnamed.NumberCount;

public final class JokerStatisticsJsonAdapter extends JsonAdapter<JokerStatistics> {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> positionAdapter;
    public final JsonAdapter<List<NumberCount>> numbersAdapter;

    public JokerStatisticsJsonAdapter(Moshi moshi) {
        super();
       Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("position", "numbers");
       Intrinsics.checkNotNullExpressionValue(options, "of(\"position\", \"numbers\")");
        // Integer.TYPE asks Moshi for the primitive int adapter, but its results arrive boxed, so
        // below null can mean the key has not been read yet.
        this.positionAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "position");
       Intrinsics.checkNotNullExpressionValue(positionAdapter, "moshi.adapter(Int::class…, emptySet(), \"position\")");
        this.numbersAdapter = moshi.adapter(Types.newParameterizedType(List.class, NumberCount.class), Collections.emptySet(), "numbers");
       Intrinsics.checkNotNullExpressionValue(numbersAdapter, "moshi.adapter(Types.newP…   emptySet(), \"numbers\")");
    }

    @Override
    public JokerStatistics fromJson(JsonReader reader) {
        try {
           Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Both results stay null until their key is read, which is how a missing key is
            // detected after the loop.
            Integer positionResult = null;
            List<NumberCount> numbersResult = null;
            while(reader.hasNext()) {
                // selectName returns the index of the matched name in options (0 for "position", 1
                // for "numbers") or -1 for any other name. A repeated key simply overwrites the
                // earlier value.
                switch(reader.selectName(options)) {
                    case -1:
                        // Unknown keys and their values are skipped rather than failing the read.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        positionResult = positionAdapter.fromJson(reader);
                        if (positionResult == null) {
                            // An explicit JSON null is rejected here. An absent key is a separate
                            // case that fails after the loop with missingProperty.
                            throw Util.unexpectedNull("position", "position", reader);
                        }
                        break;
                    case 1:
                        numbersResult = numbersAdapter.fromJson(reader);
                        if (numbersResult == null) {
                            throw Util.unexpectedNull("numbers", "numbers", reader);
                        }
                        break;
                }
            }

            reader.endObject();
            if (positionResult == null) {
                throw Util.missingProperty("position", "position", reader);
            }  else if (numbersResult == null) {
                throw Util.missingProperty("numbers", "numbers", reader);
            } else {
                // positionResult is unboxed to the int the constructor takes, which is safe
                // because null was ruled out just above.
                return new JokerStatistics(positionResult, numbersResult);
            }
        } catch (Throwable throwable) {
            // Every throwable, including a checked IOException from the reader, leaves unchanged
            // even though fromJson declares none.
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, JokerStatistics value_) throws IOException {
       Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            // There is no null handling here, so callers that need to write null must wrap the
            // adapter with nullSafe.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("position");
            positionAdapter.toJson(writer, value_.getPosition());
            writer.name("numbers");
            numbersAdapter.toJson(writer, value_.getNumbers());
            writer.endObject();
        }
    }

    public String toString() {
        // Capacity 37 is exactly the length of "GeneratedJsonAdapter(JokerStatistics)": 21 + 15 +
        // 1.
        StringBuilder builder = new StringBuilder(37);
        String typeName = "JokerStatistics";
        return builder.append("GeneratedJsonAdapter(").append(typeName).append(')').toString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
