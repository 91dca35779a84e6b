package unnamed;

import co.taltevio.mloterija.data.network.models.results.TikitakaResultsResponse;

import io.reactivex.Single;
import kotlin.Unit;
import retrofit2.Response;

import java.util.List;

/** Results use case of tikitaka. */
public interface LogStore extends ResultsUseCase<TikitakaResultsResponse> {

    final class DefaultImpls {
        public static Single<Result<List<TikitakaResultsResponse>>> fetchResults(LogStore $this, Unit params) {
            return UseCase.Defaults.fetch($this, params);
        }

        public static Result<List<TikitakaResultsResponse>> unwrapResponse(LogStore $this, Response<Result<List<TikitakaResultsResponse>>> response) {
            return ResultsUseCase.LoaderDefaults.applyServerTime($this, response);
        }
    }
}
