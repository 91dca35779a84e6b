/*
 * Fetches Loto statistics for a DrawHistoryOption; DefaultImpls.loadStatistics hands the call
 * straight to Fetcher.Defaults.load.
 */
package unnamed;

import io.reactivex.Single;

/** Number statistics of Loto over a period. */
public interface StatisticsSource extends Fetcher<DrawHistoryOption, Single<LotoStatisticsResponse>> {

    final class DefaultImpls {
        public static Single<LotoStatisticsResponse> loadStatistics(StatisticsSource $this, DrawHistoryOption params) {
            return Fetcher.Defaults.load($this, params);
        }
    }
}
