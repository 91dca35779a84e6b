/*
 * Fetcher of Joker statistics keyed by a draw-history option; its Defaults class supplies a static
 * default body that implementers delegate to.
 */
package unnamed;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import co.taltevio.mloterija.data.network.models.statistics.JokerStatisticsResponse;

public interface JokerStatisticsFetcher extends Fetcher<DrawHistoryOption, Single<JokerStatisticsResponse>> {
    public static final class Defaults {
        /**
         * Default body for implementers: checks that both arguments are non-null, then defers to
         * Fetcher.Defaults.load.
         */
        public static Single<JokerStatisticsResponse> fetchJokerStatistics(JokerStatisticsFetcher fetcher, DrawHistoryOption params) {
            Intrinsics.checkNotNullParameter(fetcher, "this");
            Intrinsics.checkNotNullParameter(params, "params");
            return Fetcher.Defaults.load(fetcher, params);
        }
    }
}
