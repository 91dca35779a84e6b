package unnamed;

import io.reactivex.Single;

/** Number statistics of SuperLoto over a period. */
public interface SuperLotoStatisticsFetcher extends UseCase<DrawHistoryOption, Single<LotoStatisticsResponse>> {

    final class Defaults {
        public static Single<LotoStatisticsResponse> fetchSuperLotoStatistics(SuperLotoStatisticsFetcher $this, DrawHistoryOption params) {
            return UseCase.Defaults.fetch($this, params);
        }
    }
}
