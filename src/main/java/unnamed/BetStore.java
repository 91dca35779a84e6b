package unnamed;

import co.taltevio.mloterija.data.network.models.results.JokerResultsResponse;

import io.reactivex.Single;
import kotlin.Unit;
import retrofit2.Response;

import java.util.List;

/** Results use case of joker. */
public interface BetStore extends ResultsUseCase<JokerResultsResponse> {

    final class Defaults {
        public static Single<Result<List<JokerResultsResponse>>> fetchJokerResultsDefault(BetStore $this, Unit params) {
            return UseCase.Defaults.fetch($this, params);
        }

        public static Result<List<JokerResultsResponse>> transformResponse(BetStore $this, Response<Result<List<JokerResultsResponse>>> response) {
            return ResultsUseCase.LoaderDefaults.applyServerTime($this, response);
        }
    }
}
