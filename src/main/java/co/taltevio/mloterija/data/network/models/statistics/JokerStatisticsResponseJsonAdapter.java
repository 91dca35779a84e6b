package co.taltevio.mloterija.data.network.models.statistics;

import java.io.IOException;
import java.util.List;

import unnamed.JsonParser;
import unnamed.JsonInput;
import unnamed.JsonErrors;
import unnamed.TypeUtils;
import unnamed.JsonOutput;
import unnamed.Preconditions;
import unnamed.SetUtils;
import unnamed.JsonCodec;

public final class JokerStatisticsResponseJsonAdapter extends JsonCodec<JokerStatisticsResponse> {
    public final JsonInput.Options options;
    public final JsonCodec<List<JokerStatistics>> statisticsAdapter;

    public JokerStatisticsResponseJsonAdapter(JsonParser moshi) {
        super();
       Preconditions.checkNotNullParameter(moshi, "moshi");
        // Only the key "statisticsByPosition" gets index 0; every other key is skipped.
        options = JsonInput.Options.of("statisticsByPosition");
       Preconditions.checkNotNullExpressionValue(options, "of(\"statisticsByPosition\")");
        // The "statistics" name identifies the field in error messages while the JSON key stays
        // "statisticsByPosition".
        this.statisticsAdapter = moshi.adapter(TypeUtils.newParameterizedType(List.class, JokerStatistics.class), SetUtils.emptySet(), "statistics");
       Preconditions.checkNotNullExpressionValue(statisticsAdapter, "moshi.adapter(Types.newP…emptySet(), \"statistics\")");
    }

   @Override
    public JokerStatisticsResponse fromJson(JsonInput reader) {
        try {
           Preconditions.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            List<JokerStatistics> statisticsResult = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Unknown keys are skipped with their values.
                    case -1 -> {
                        reader.skipName();
                        reader.skipValue();
                    }
                    case 0 -> {
                        // A repeated key replaces the earlier list.
                        statisticsResult = statisticsAdapter.fromJson(reader);
                        if (statisticsResult == null) {
                            // The messages carry both the field name and its JSON key.
                            throw JsonErrors.unexpectedNull("statistics", "statisticsByPosition", reader);
                        }
                    }
                    // selectName yields only -1 or 0 here, so this branch does nothing.
                    default -> {
                    }
                }
            }

            // The object is closed before the missing-field check, so a missing key is reported
            // after all input is read.
            reader.endObject();
            if (statisticsResult == null) {
                throw JsonErrors.missingProperty("statistics", "statisticsByPosition", reader);
            } else {
                return new JokerStatisticsResponse(statisticsResult);
            }
        } catch (Throwable throwable) {
            // Checked exceptions pass through unchanged.
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonOutput writer, JokerStatisticsResponse value_) throws IOException {
       Preconditions.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            // Null is rejected rather than written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("statisticsByPosition");
            statisticsAdapter.toJson(writer, value_.getStatistics());
            writer.endObject();
        }
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(45);
        String typeName = "JokerStatisticsResponse";
       return builder.append("GeneratedJsonAdapter(").append(typeName).append(')').toString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
