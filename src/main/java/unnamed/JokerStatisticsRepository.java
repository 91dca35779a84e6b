/*
 * Fetches Joker statistics from the backend through ApiService as an RxJava Single. The
 * one-argument fetch hands this repository to the fetcher's shared default, and the two-argument
 * fetch makes the API call.
 */
package unnamed;

import co.taltevio.mloterija.data.network.models.statistics.JokerStatisticsResponse;

import io.reactivex.Single;

/** Joker digit statistics per position over a period, from the backend. */
public final class JokerStatisticsRepository implements JokerStatisticsFetcher {
    public final ApiService apiService;

    public JokerStatisticsRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Single<JokerStatisticsResponse> fetchResults(DrawHistoryOption params) {
        return JokerStatisticsFetcher.Defaults.fetchJokerStatistics(this, params);
    }

    @Override
    public Single<JokerStatisticsResponse> fetchResults(DrawHistoryOption params, Pagination pagination) {
        // The pagination argument is not used: only the period's value from params goes into the
        // request.
        return apiService.getJokerStatisticsData(params.getValue());
    }
}
