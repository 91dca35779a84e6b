package unnamed;

import co.taltevio.mloterija.data.network.models.results.JokerResultsResponse;

import java.util.List;

public final class BetApi implements BetStore {
    
    public final ApiService apiService;
    
    @Override
    public ResultStream<Result<List<JokerResultsResponse>>> fetchJokerResultsDefault(RequestParams params) {
        return BetStore.Defaults.fetchJokerResultsDefault(this, params);
    }
    
    @Override
    public ResultStream<Result<List<JokerResultsResponse>>> fetchJokerResults(RequestParams params, Pagination pagination) {
        Preconditions.checkParameterIsNotNull(params, "params");
        if (pagination == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        ResultStream<ApiResponse<Result<List<JokerResultsResponse>>>> apiResponse = apiService.getJokerResults(pagination.getPage(), pagination.getLimit());
        ResultStream<Result<List<JokerResultsResponse>>> transformResponse = apiResponse.map(response -> handleResponse(this, response));
        Preconditions.checkExpressionValueIsNotNull(transformResponse, "apiService.getJokerResul\u2026{ transformResponse(it) }");
        return transformResponse;
    }
    
    public Result<List<JokerResultsResponse>> transformResponse(ApiResponse<Result<List<JokerResultsResponse>>> response) {
        Result<List<JokerResultsResponse>> result = BetStore.Defaults.transformResponse(this, response);
        return result;
    }
    
    public BetApi(ApiService apiService) {
        Preconditions.checkParameterIsNotNull(apiService, "apiService");
        this.apiService = apiService;
    }
    
    public static final Result handleResponse(BetApi api, ApiResponse response) {
        Preconditions.checkParameterIsNotNull(api, "");
        Preconditions.checkParameterIsNotNull(response, "");
        return api.transformResponse(response);
    }
    
}
