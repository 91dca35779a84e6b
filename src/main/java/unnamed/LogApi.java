/*
 * Fetches result pages from ApiService and turns each retrofit Response into a Result. The
 * two-argument fetchResults sends page, limit and both date bounds, with the dates formatted by
 * ParamFormatter. It then maps the reply through unwrapResponse. The one-argument overload and
 * unwrapResponse both delegate to the LogStore interface's default implementations, passing this.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Single;
import retrofit2.Response;
import co.taltevio.mloterija.data.network.models.results.TikitakaResultsResponse;

import java.util.List;

public final class LogApi implements LogStore {
    public final ApiService apiService;

    public LogApi(ApiService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    @Override
    public final Single<Result<List<TikitakaResultsResponse>>> fetchResults(Unit params, Pagination pagination) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Pagination is required here, so a null fails at once instead of building a request.
        if (pagination == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Single<Result<List<TikitakaResultsResponse>>> tikitakaResults = this.apiService.getTikitakaResults(pagination.getPage(), pagination.getLimit(), ParamFormatter.format(pagination.getDateFrom()), ParamFormatter.format(pagination.getDateTo()))
                .map(it -> unwrapResponse(it));
        // Throws if the chained call yields null rather than a Single.
        Intrinsics.checkNotNullExpressionValue(tikitakaResults, "apiService.getTikitakaRe\u2026{ transformResponse(it) }");
        return tikitakaResults;
    }

    @Override
    public Single<Result<List<TikitakaResultsResponse>>> fetchResults(Unit params) {
        return LogStore.DefaultImpls.fetchResults(this, params);
    }

    public Result<List<TikitakaResultsResponse>> unwrapResponse(Response<Result<List<TikitakaResultsResponse>>> response) {
        return LogStore.DefaultImpls.unwrapResponse(this, response);
    }
}
