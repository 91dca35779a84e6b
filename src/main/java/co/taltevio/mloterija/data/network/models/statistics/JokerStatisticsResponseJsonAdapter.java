/*
 * Reads and writes JokerStatisticsResponse as a JSON object with the single key
 * "statisticsByPosition". Its value goes to a list adapter for JokerStatistics obtained from
 * Moshi, so each element passes through whatever adapter Moshi resolves for that type. Reading
 * skips unknown keys, rejects a JSON null and fails if the key never appears. Writing always emits
 * the key.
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


public final class JokerStatisticsResponseJsonAdapter extends JsonAdapter<JokerStatisticsResponse> {
    public final JsonReader.Options options;
    public final JsonAdapter<List<JokerStatistics>> statisticsAdapter;

    public JokerStatisticsResponseJsonAdapter(Moshi moshi) {
        super();
       Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("statisticsByPosition");
       Intrinsics.checkNotNullExpressionValue(options, "of(\"statisticsByPosition\")");
        // The last argument is the field name "statistics", used by Moshi in messages, while the
        // JSON key itself comes from options.
        this.statisticsAdapter = moshi.adapter(Types.newParameterizedType(List.class, JokerStatistics.class), Collections.emptySet(), "statistics");
       Intrinsics.checkNotNullExpressionValue(statisticsAdapter, "moshi.adapter(Types.newP…emptySet(), \"statistics\")");
    }

   @Override
    public JokerStatisticsResponse fromJson(JsonReader reader) {
        try {
           Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            List<JokerStatistics> statisticsResult = null;
            while (reader.hasNext()) {
                // With a single option, selectName yields 0 for "statisticsByPosition" and -1 for
                // any other name, so the default branch is never reached.
                switch (reader.selectName(options)) {
                    case -1 -> {
                        reader.skipName();
                        reader.skipValue();
                    }
                    case 0 -> {
                        statisticsResult = statisticsAdapter.fromJson(reader);
                        if (statisticsResult == null) {
                            // The error names both the property "statistics" and the JSON key
                            // "statisticsByPosition".
                            throw Util.unexpectedNull("statistics", "statisticsByPosition", reader);
                        }
                    }
                    default -> {
                    }
                }
            }

            reader.endObject();
            // An object without the key, such as {}, ends here with missingProperty rather than
            // returning an empty response.
            if (statisticsResult == null) {
                throw Util.missingProperty("statistics", "statisticsByPosition", reader);
            } else {
                return new JokerStatisticsResponse(statisticsResult);
            }
        } catch (Throwable throwable) {
            // Checked exceptions from the reader leave unchanged even though fromJson declares
            // none.
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, JokerStatisticsResponse value_) throws IOException {
       Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("statisticsByPosition");
            statisticsAdapter.toJson(writer, value_.getStatistics());
            writer.endObject();
        }
    }

    public String toString() {
        // 45 is the exact length of "GeneratedJsonAdapter(JokerStatisticsResponse)": 21 + 23 + 1.
        StringBuilder builder = new StringBuilder(45);
        String typeName = "JokerStatisticsResponse";
       return builder.append("GeneratedJsonAdapter(").append(typeName).append(')').toString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
