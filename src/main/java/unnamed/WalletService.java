/*
 * Fetches paged lists of results from the API service and turns each HTTP Response into a Result
 * through WalletStore's default transformResponse. The two-argument fetchResults needs a non-null
 * Pagination and passes its start and end to the service. The one-argument form goes through
 * WalletStore's default execute.
 */
package unnamed;

import kotlin.Unit;
import io.reactivex.Single;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import co.taltevio.mloterija.data.network.models.results.EurojackpotResultsResponse;

import java.util.List;

public final class WalletService implements WalletStore {
    public final ApiService apiService;

    public WalletService(ApiService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    /**
     * Static helper for the map lambda; sends each Response through transformResponse.
     */
    public static final Result mapToResult(WalletService this$0, Response it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.transformResponse(it);
    }

    @Override
    public Single<Result<List<EurojackpotResultsResponse>>> fetchResults(Unit params, Pagination range) {
        Intrinsics.checkNotNullParameter(params, "params");
        ApiService apiService = this.apiService;
        // A null range is rejected with IllegalArgumentException before any call reaches the API
        // service.
        if (range == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        Single p = apiService.getEurojackpotResults(range.getStart(), range.getEnd()).map(it -> mapToResult(this, it));
        // Throws if the mapped Single is null, using the expression text as its message.
        Intrinsics.checkNotNullExpressionValue(p, "apiService.getEurojackpo\u2026{ transformResponse(it) }");
        return p;
    }

    @Override
    public Single<Result<List<EurojackpotResultsResponse>>> fetchResults(Unit params) {
        return WalletStore.DefaultImpls.execute(this, params);
    }

    public Result<List<EurojackpotResultsResponse>> transformResponse(Response<Result<List<EurojackpotResultsResponse>>> response) {
        return WalletStore.DefaultImpls.transformResponse(this, response);
    }
}
