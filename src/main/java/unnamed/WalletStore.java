package unnamed;

import co.taltevio.mloterija.data.network.models.results.EurojackpotResultsResponse;

import io.reactivex.Single;
import kotlin.Unit;
import retrofit2.Response;

import java.util.List;

/** Results use case of eurojackpot. */
public interface WalletStore extends ResultsUseCase<EurojackpotResultsResponse> {

    final class DefaultImpls {
        public static Single<Result<List<EurojackpotResultsResponse>>> execute(WalletStore $this, Unit params) {
            return UseCase.Defaults.fetch($this, params);
        }

        public static Result<List<EurojackpotResultsResponse>> transformResponse(WalletStore $this, Response<Result<List<EurojackpotResultsResponse>>> response) {
            return ResultsUseCase.LoaderDefaults.applyServerTime($this, response);
        }
    }
}
