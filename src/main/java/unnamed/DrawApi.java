/*
 * Loads Loto results page by page. The single-argument fetchResults defers to the DrawStore
 * default. The paged overload calls the API with the page and limit, then passes each response
 * through applyServerTime.
 */
package unnamed;

import co.taltevio.mloterija.data.network.models.results.LotoResultsResponse;

import io.reactivex.Single;
import kotlin.Unit;

import java.util.List;

/** Loto results from the backend, one page at a time. */
public final class DrawApi implements DrawStore {
    public final ApiService apiService;

    public DrawApi(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Single<Result<List<LotoResultsResponse>>> fetchResults(Unit params) {
        return DrawStore.Defaults.fetchResults(this, params);
    }

    @Override
    public Single<Result<List<LotoResultsResponse>>> fetchResults(Unit params, Pagination pagination) {
        // Pagination is required on this path; a null one throws before any request is sent.
        if (pagination == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return apiService.getLotoResults(pagination.getPage(), pagination.getLimit())
                .map(response -> ResultsUseCase.LoaderDefaults.applyServerTime(this, response));
    }
}
