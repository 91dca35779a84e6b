package unnamed;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class StatisticsRepository implements SuperLotoStatisticsFetcher {
    public final ApiService apiService;

    public StatisticsRepository(ApiService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    @Override
    public Single<LotoStatisticsResponse> fetchStatistics(StatisticsParams params) {
        return SuperLotoStatisticsFetcher.Defaults.fetchSuperLotoStatistics(this, params);
    }

    /**
     * pagination is not used here. Each call makes one request with params.value(), and a null
     * response fails the requireNotNullValue check.
     */
    @Override
    public Single<LotoStatisticsResponse> requestStatistics(StatisticsParams params, Pagination pagination) {
        Intrinsics.checkNotNullParameter(params, "params");
        Single<LotoStatisticsResponse> response = this.apiService.getSuperLotoStatisticsData(params.value());
        Intrinsics.checkNotNullExpressionValue(response, "apiService.getSuperLotoS\u2026sticsData(params.value())");
        return response;
    }
}
