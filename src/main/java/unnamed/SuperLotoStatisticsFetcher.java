/*
 * Fetches SuperLoto statistics for a DrawHistoryOption; Defaults.fetchSuperLotoStatistics hands
 * the call straight to Fetcher.Defaults.load.
 */
package unnamed;

import io.reactivex.Single;

/** Number statistics of SuperLoto over a period. */
public interface SuperLotoStatisticsFetcher extends Fetcher<DrawHistoryOption, Single<LotoStatisticsResponse>> {

    final class Defaults {
        public static Single<LotoStatisticsResponse> fetchSuperLotoStatistics(SuperLotoStatisticsFetcher $this, DrawHistoryOption params) {
            return Fetcher.Defaults.load($this, params);
        }
    }
}
