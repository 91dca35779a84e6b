/*
 * Fetches Joker results through the injected ApiService as an RxJava Single. It passes the page
 * and limit from a Pagination and maps the raw Retrofit Response into a Result using BetStore's
 * default transform. The one-argument fetch hands off to BetStore.Defaults; the paginated fetch
 * builds the request itself.
 */
package unnamed;

import kotlin.Unit;
import io.reactivex.Single;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import co.taltevio.mloterija.data.network.models.results.JokerResultsResponse;

import java.util.List;

public final class BetApi implements BetStore {
    
    public final ApiService apiService;
    
    @Override
    public Single<Result<List<JokerResultsResponse>>> fetchResults(Unit params) {
        return BetStore.Defaults.fetchJokerResultsDefault(this, params);
    }
    
    @Override
    public Single<Result<List<JokerResultsResponse>>> fetchResults(Unit params, Pagination pagination) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        // A null pagination throws IllegalArgumentException before any request is built, while the
        // Unit params carry no data and are only null-checked.
        if (pagination == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Single<Response<Result<List<JokerResultsResponse>>>> apiResponse = apiService.getJokerResults(pagination.getPage(), pagination.getLimit());
        // The mapping runs each time the Single emits, going through the static handleResponse,
        // which null-checks the BetApi and the response and then calls transformResponse.
        Single<Result<List<JokerResultsResponse>>> transformResponse = apiResponse.map(response -> handleResponse(this, response));
        Intrinsics.checkExpressionValueIsNotNull(transformResponse, "apiService.getJokerResul\u2026{ transformResponse(it) }");
        return transformResponse;
    }
    
    public Result<List<JokerResultsResponse>> transformResponse(Response<Result<List<JokerResultsResponse>>> response) {
        Result<List<JokerResultsResponse>> result = BetStore.Defaults.transformResponse(this, response);
        return result;
    }
    
    public BetApi(ApiService apiService) {
        Intrinsics.checkParameterIsNotNull(apiService, "apiService");
        this.apiService = apiService;
    }
    
    public static final Result handleResponse(BetApi api, Response response) {
        Intrinsics.checkParameterIsNotNull(api, "");
        Intrinsics.checkParameterIsNotNull(response, "");
        return api.transformResponse(response);
    }
    
}
