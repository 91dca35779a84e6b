/*
 * Gives the TikiTaka results store static forwarders for ResultsUseCase's loading and response
 * unwrapping, so callers holding a LogStore reach the shared defaults.
 */
package unnamed;

import co.taltevio.mloterija.data.network.models.results.TikitakaResultsResponse;

import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;

import retrofit2.Response;

/**
 * The TikiTaka results use case.
 */
public interface LogStore extends ResultsUseCase<TikitakaResultsResponse> {

    final class DefaultImpls {
        public static Single<Result<List<TikitakaResultsResponse>>> fetchResults(LogStore store, Unit params) {
            return ResultsUseCase.LoaderDefaults.load(store, params);
        }

        public static Result<List<TikitakaResultsResponse>> unwrapResponse(LogStore store, Response<Result<List<TikitakaResultsResponse>>> response) {
            // The unwrapping is done by ResultsUseCase.LoaderDefaults.applyServerTime; nothing
            // else happens here.
            return ResultsUseCase.LoaderDefaults.applyServerTime(store, response);
        }
    }
}
