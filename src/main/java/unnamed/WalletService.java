package unnamed;

import co.taltevio.mloterija.data.network.models.results.EurojackpotResultsResponse;

import java.util.List;

public final class WalletService implements WalletStore {
    public final ApplicationContextProvider apiService;

    public WalletService(ApplicationContextProvider apiService) {
        Preconditions.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    /**
     * Static helper for the map lambda; sends each ApiResponse through transformResponse.
     */
    public static final Result mapToResult(WalletService this$0, ApiResponse it) {
        Preconditions.checkNotNullParameter(this$0, "this$0");
        Preconditions.checkNotNullParameter(it, "it");
        return this$0.transformResponse(it);
    }

    @Override
    public ResultStream<Result<List<EurojackpotResultsResponse>>> fetchResults(RequestParams params, ResultsRange range) {
        Preconditions.checkNotNullParameter(params, "params");
        ApplicationContextProvider apiService = this.apiService;
        // A null range throws IllegalArgumentException before any request is made.
        if (range == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // Passes the range's start and end as given, and maps each emitted response to a Result.
        ResultStream p = apiService.getEurojackpotResults(range.getStart(), range.getEnd()).map(it -> mapToResult(this, it));
        Preconditions.checkNotNullExpressionValue(p, "apiService.getEurojackpo\u2026{ transformResponse(it) }");
        return p;
    }

    @Override
    public ResultStream<Result<List<EurojackpotResultsResponse>>> execute(RequestParams params) {
        // Delegates to WalletStore's default execute.
        return WalletStore.DefaultImpls.execute(this, params);
    }

    public Result<List<EurojackpotResultsResponse>> transformResponse(ApiResponse<Result<List<EurojackpotResultsResponse>>> response) {
        return WalletStore.DefaultImpls.transformResponse(this, response);
    }
}
