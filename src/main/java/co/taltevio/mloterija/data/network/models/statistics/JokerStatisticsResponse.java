/*
 * Wraps the list of JokerStatistics entries that the JSON carries under "statisticsByPosition",
 * exposed here as statistics. Equality and the hash depend only on that list.
 */
package co.taltevio.mloterija.data.network.models.statistics;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import java.util.List;


@JsonClass(generateAdapter = true)
public final class JokerStatisticsResponse {
    public final List<JokerStatistics> statistics;
    public final List<JokerStatistics> getStatistics() {
        return statistics;
    }

    /**
     * The JSON name differs from the field name, so the generated adapter must read and write
     * "statisticsByPosition". A null list throws here.
     */
    public JokerStatisticsResponse(@Json(name = "statisticsByPosition") List<JokerStatistics> statistics) {
        Intrinsics.checkNotNullParameter(statistics, "statistics");
        this.statistics = statistics;
    }

    public final JokerStatisticsResponse copy(@Json(name = "statisticsByPosition") List<JokerStatistics> statistics) {
        Intrinsics.checkNotNullParameter(statistics, "statistics");
        return new JokerStatisticsResponse(statistics);
    }


    @Override
    public boolean equals(Object other) {
      if (this == other) {
            return true;
        } else if (!(other instanceof JokerStatisticsResponse)) {
            return false;
        } else {
            JokerStatisticsResponse response = (JokerStatisticsResponse)other;
            // Two responses are equal exactly when their lists are equal element by element, as
            // List.equals compares them.
            return Intrinsics.areEqual(this.statistics, response.statistics);
        }
    }

    @Override
    public int hashCode() {
        // Delegating to the list keeps the hash consistent with equals, which compares only the
        // list.
        return this.statistics.hashCode();
    }

    @Override
    public String toString() {
        return "JokerStatisticsResponse(statistics=" + this.statistics + ")";
    }
}
