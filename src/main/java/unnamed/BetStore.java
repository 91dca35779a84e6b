/*
 * Joker results use case whose Defaults hold static bodies for loading and for transforming a
 * response, each passing the store to the shared ResultsUseCase.LoaderDefaults helpers.
 */
package unnamed;

import co.taltevio.mloterija.data.network.models.results.JokerResultsResponse;

import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;

import retrofit2.Response;

/**
 * The Joker results use case.
 */
public interface BetStore extends ResultsUseCase<JokerResultsResponse> {

    final class Defaults {
        public static Single<Result<List<JokerResultsResponse>>> fetchJokerResultsDefault(BetStore store, Unit params) {
            return ResultsUseCase.LoaderDefaults.load(store, params);
        }

        /**
         * The raw Retrofit response is post-processed through applyServerTime.
         */
        public static Result<List<JokerResultsResponse>> transformResponse(BetStore store, Response<Result<List<JokerResultsResponse>>> response) {
            return ResultsUseCase.LoaderDefaults.applyServerTime(store, response);
        }
    }
}
