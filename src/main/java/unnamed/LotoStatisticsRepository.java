/*
 * Loads Loto statistics from ApiService as an RxJava Single. The one-argument fetchResults hands
 * this instance to StatisticsSource.DefaultImpls.loadStatistics. The two-argument form sends
 * params.getValue() to getLotoStatisticsData and does not use the Pagination argument.
 */
package unnamed;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class LotoStatisticsRepository implements StatisticsSource {
    public final ApiService apiService;

    public LotoStatisticsRepository(ApiService apiService) {
        Intrinsics.checkNotNull(apiService, "apiService");
        this.apiService = apiService;
    }

    @Override
    public Single<LotoStatisticsResponse> fetchResults(DrawHistoryOption statisticsParams) {
        return StatisticsSource.DefaultImpls.loadStatistics(this, statisticsParams);
    }

    @Override
    public Single<LotoStatisticsResponse> fetchResults(DrawHistoryOption params, Pagination options) {
        Intrinsics.checkNotNull(params, "params");
        // Builds the request from params.getValue(); a null stream is rejected.
        Single<LotoStatisticsResponse> stream = this.apiService.getLotoStatisticsData(params.getValue());
        Intrinsics.checkNotNull(stream, "apiService.getLotoStatisticsData(params.getValue())");
        return stream;
    }
}
