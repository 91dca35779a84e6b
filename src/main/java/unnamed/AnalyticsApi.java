/*
 * Fetches one page of a game's results from the backend and passes every response through
 * applyServerTime; the single-argument fetchResults hands this loader to the shared
 * LoaderDefaults.load.
 */
package unnamed;

import co.taltevio.mloterija.data.network.models.results.VikingLottoResultsResponse;

import io.reactivex.Single;
import kotlin.Unit;

import java.util.List;

/** Viking Lotto results from the backend, one page at a time. */
public final class AnalyticsApi implements VikingLottoResultsUseCase {
    public final ApiService apiService;

    public AnalyticsApi(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Single<Result<List<VikingLottoResultsResponse>>> fetchResults(Unit params) {
        return ResultsUseCase.LoaderDefaults.load(this, params);
    }

    @Override
    public Single<Result<List<VikingLottoResultsResponse>>> fetchResults(Unit params, Pagination pagination) {
        // A null pagination is rejected with IllegalArgumentException before any request is built.
        if (pagination == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Page and limit go straight into the query, and each response goes through
        // applyServerTime before it reaches the subscriber.
        return apiService.getVikingLottoResults(pagination.getPage(), pagination.getLimit())
                .map(response -> ResultsUseCase.LoaderDefaults.applyServerTime(this, response));
    }
}
