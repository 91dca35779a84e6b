package unnamed;

public final class StatisticsRepository implements SuperLotoStatisticsFetcher {
    public final ApiService apiService;

    public StatisticsRepository(ApiService apiService) {
        Preconditions.requireNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    @Override
    public Response<LotoStatisticsResponse> fetchStatistics(StatisticsParams params) {
        return SuperLotoStatisticsFetcher.Defaults.fetchSuperLotoStatistics(this, params);
    }

    /**
     * pagination is not used here. Each call makes one request with params.value(), and a null
     * response fails the requireNotNullValue check.
     */
    @Override
    public Response<LotoStatisticsResponse> requestStatistics(StatisticsParams params, Pagination pagination) {
        Preconditions.requireNotNullParameter(params, "params");
        Response<LotoStatisticsResponse> response = this.apiService.getSuperLotoStatisticsData(params.value());
        Preconditions.requireNotNullValue(response, "apiService.getSuperLotoS\u2026sticsData(params.value())");
        return response;
    }
}
