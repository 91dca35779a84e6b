package unnamed;

import co.taltevio.mloterija.data.network.models.statistics.JokerStatisticsResponse;

public interface JokerStatisticsFetcher extends UseCase<JokerStatisticsParams, Response<JokerStatisticsResponse>> {
    public static final class Defaults {
        /**
         * Default body for implementers: checks that both arguments are non-null, then defers to
         * UseCase.Defaults.fetchStatistics.
         */
        public static Response<JokerStatisticsResponse> fetchJokerStatistics(JokerStatisticsFetcher fetcher, JokerStatisticsParams params) {
            Preconditions.requireNotNullParameter(fetcher, "this");
            Preconditions.requireNotNullParameter(params, "params");
            return UseCase.Defaults.fetchStatistics(fetcher, params);
        }
    }
}
