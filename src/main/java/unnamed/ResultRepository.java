/*
 * Results repository built on ResultsUseCase. Its Defaults class holds static helpers that take
 * the repository as an explicit receiver. Each helper null-checks its arguments and then delegates
 * to ResultsUseCase.LoaderDefaults.
 */
package unnamed;

import kotlin.Unit;
import io.reactivex.Single;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import co.taltevio.mloterija.data.network.models.results.LotoResultsResponse;

import java.util.List;

public interface ResultRepository extends ResultsUseCase<LotoResultsResponse> {
    public static final class Defaults {

        public static Single<Result<List<LotoResultsResponse>>> fetchResults(ResultRepository $this, Unit params) {
            Intrinsics.checkNotNull($this, "this");
            Intrinsics.checkNotNull(params, "params");
            // Unit params carries no data, but it must still be non-null to pass the check above.
            return ResultsUseCase.LoaderDefaults.load($this, params);
        }

        public static Result<List<LotoResultsResponse>> handleResponse(ResultRepository $this, Response<Result<List<LotoResultsResponse>>> apiResponse) {
            Intrinsics.checkNotNull($this, "this");
            Intrinsics.checkNotNull(apiResponse, "response");
            return ResultsUseCase.LoaderDefaults.applyServerTime($this, apiResponse);
        }
    }
}
