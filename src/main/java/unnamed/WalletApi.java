/*
 * Serves ThreeByThreeResultsResponse pages from ApiService: the unpaged call hands itself to the
 * shared LoaderDefaults, and the paged call queries the service and post-processes the response
 * there.
 */
package unnamed;

import co.taltevio.mloterija.data.network.models.results.ThreeByThreeResultsResponse;

import io.reactivex.Single;
import kotlin.Unit;

import java.util.List;

/** 3x3 results from the backend, one page at a time. */
public final class WalletApi implements WalletRepository {
    public final ApiService apiService;

    public WalletApi(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Single<Result<List<ThreeByThreeResultsResponse>>> fetchResults(Unit params) {
        return ResultsUseCase.LoaderDefaults.load(this, params);
    }

    @Override
    public Single<Result<List<ThreeByThreeResultsResponse>>> fetchResults(Unit params, Pagination pagination) {
        if (pagination == null) {
            // A null pagination fails at once, before any request is made.
            throw new IllegalArgumentException("Required value was null.");
        }
        // Page and limit come straight from the pagination, and applyServerTime receives this
        // repository along with the response.
        return apiService.getThreeByThreeResults(pagination.getPage(), pagination.getLimit())
                .map(response -> ResultsUseCase.LoaderDefaults.applyServerTime(this, response));
    }
}
