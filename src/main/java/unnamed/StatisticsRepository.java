/*
 * Supplies Super Loto statistics. The one-argument fetchResults goes through the interface's
 * shared default helper, and the two-argument form calls the API service with the option's value.
 */
package unnamed;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class StatisticsRepository implements SuperLotoStatisticsFetcher {
    public final ApiService apiService;

    public StatisticsRepository(ApiService apiService) {
        // Throws at construction time when the service is null.
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    @Override
    public Single<LotoStatisticsResponse> fetchResults(DrawHistoryOption params) {
        return SuperLotoStatisticsFetcher.Defaults.fetchSuperLotoStatistics(this, params);
    }

    @Override
    public Single<LotoStatisticsResponse> fetchResults(DrawHistoryOption params, Pagination pagination) {
        Intrinsics.checkNotNullParameter(params, "params");
        Single<LotoStatisticsResponse> response = this.apiService.getSuperLotoStatisticsData(params.getValue());
        // Throws if the service returned null instead of a Single.
        Intrinsics.checkNotNullExpressionValue(response, "apiService.getSuperLotoS\u2026sticsData(params.getValue())");
        return response;
    }
}
