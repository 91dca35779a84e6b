package co.taltevio.mloterija.data.network.models.statistics;

import java.util.List;

import unnamed.Preconditions;
import unnamed.FlagConfig;
import unnamed.JsonModel;

@JsonModel(generateAdapter = true)
public final class JokerStatisticsResponse {
    public final List<JokerStatistics> statistics;
    public final List<JokerStatistics> getStatistics() {
        return statistics;
    }

    public JokerStatisticsResponse(@FlagConfig(name = "statisticsByPosition") List<JokerStatistics> statistics) {
        Preconditions.checkNotNullParameter(statistics, "statistics");
        // The given list is stored as is, so the caller's list is shared.
        this.statistics = statistics;
    }

    public final JokerStatisticsResponse copy(@FlagConfig(name = "statisticsByPosition") List<JokerStatistics> statistics) {
        Preconditions.checkNotNullParameter(statistics, "statistics");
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
            // Equal when the lists have the same JokerStatistics in the same order.
            return Preconditions.areEqual(this.statistics, response.statistics);
        }
    }

    @Override
    public int hashCode() {
        return this.statistics.hashCode();
    }

    @Override
    public String toString() {
        return "JokerStatisticsResponse(statistics=" + this.statistics + ")";
    }
}
