package unnamed;

import io.reactivex.Single;

/** Number statistics of Loto over a period. */
public interface StatisticsSource extends UseCase<DrawHistoryOption, Single<LotoStatisticsResponse>> {

    final class DefaultImpls {
        public static Single<LotoStatisticsResponse> loadStatistics(StatisticsSource $this, DrawHistoryOption params) {
            return UseCase.Defaults.fetch($this, params);
        }
    }
}
