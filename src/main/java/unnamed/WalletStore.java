/*
 * Results use case for EurojackpotResultsResponse with static helpers that take the store as their
 * first argument, so an implementation can forward its execute and transformResponse to the shared
 * ResultsUseCase.LoaderDefaults.
 */
package unnamed;

import co.taltevio.mloterija.data.network.models.results.EurojackpotResultsResponse;

import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;

import retrofit2.Response;

/**
 * The Eurojackpot results use case.
 */
public interface WalletStore extends ResultsUseCase<EurojackpotResultsResponse> {

    final class DefaultImpls {
        public static Single<Result<List<EurojackpotResultsResponse>>> execute(WalletStore store, Unit params) {
            return ResultsUseCase.LoaderDefaults.load(store, params);
        }

        public static Result<List<EurojackpotResultsResponse>> transformResponse(WalletStore store, Response<Result<List<EurojackpotResultsResponse>>> response) {
            return ResultsUseCase.LoaderDefaults.applyServerTime(store, response);
        }
    }
}
