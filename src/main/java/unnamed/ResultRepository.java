package unnamed;

import co.taltevio.mloterija.data.network.models.results.LotoResultsResponse;

import java.util.List;

public interface ResultRepository extends ResultsUseCase<LotoResultsResponse> {
    public static final class Defaults {

        /**
         * Both arguments must be non-null; loading is delegated to the shared use-case default.
         */
        public static ResultStream<Result<List<LotoResultsResponse>>> fetchResults(ResultRepository $this, RequestParams params) {
            Preconditions.checkNotNull($this, "this");
            Preconditions.checkNotNull(params, "params");
            return ResultsUseCase.LoaderDefaults.load($this, params);
        }

        /**
         * Rejects a null response, then delegates to the shared default that applies server time
         * to the result.
         */
        public static Result<List<LotoResultsResponse>> handleResponse(ResultRepository $this, ApiResponse<Result<List<LotoResultsResponse>>> apiResponse) {
            Preconditions.checkNotNull($this, "this");
            Preconditions.checkNotNull(apiResponse, "response");
            return ResultsUseCase.LoaderDefaults.applyServerTime($this, apiResponse);
        }
    }
}
