package unnamed;

public final class LotoStatisticsRepository implements StatisticsSource {
    public final ApplicationContextProvider apiService;

    public LotoStatisticsRepository(ApplicationContextProvider apiService) {
        Preconditions.requireNotNull(apiService, "apiService");
        this.apiService = apiService;
    }

    @Override
    public ResultStream<LotoStatisticsResponse> loadStatistics(StatisticsParams statisticsParams) {
        // Delegates to the interface's default implementation.
        return StatisticsSource.DefaultImpls.loadStatistics(this, statisticsParams);
    }

    @Override
    public ResultStream<LotoStatisticsResponse> loadStatisticsData(StatisticsParams params, Options options) {
        Preconditions.requireNotNull(params, "params");
        // Builds the request from params.value(); a null stream is rejected.
        ResultStream<LotoStatisticsResponse> stream = this.apiService.getLotoStatisticsData(params.value());
        Preconditions.checkNotNull(stream, "apiService.getLotoStatisticsData(params.value())");
        return stream;
    }
}
