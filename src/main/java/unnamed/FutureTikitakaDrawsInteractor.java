/*
 * Fetches TikiTaka's future draws through ApiService.getFutureTikiTakaDraws, as an RxJava Single
 * of responses. The Unit parameter carries nothing. The paged form ignores its Pagination and
 * calls the unpaged one, so Fetcher.Defaults.load, which passes a null page, gets the same
 * request.
 */
package unnamed;

import co.taltevio.mloterija.data.models.ticket.futuredraws.tikitaka.FutureTikiTakaDrawsResponse;

import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;

/** TikiTaka's future draws from the backend, with the prices of each draw. */
public class FutureTikitakaDrawsInteractor implements Fetcher<Unit, Single<List<FutureTikiTakaDrawsResponse>>> {
    public final ApiService apiService;

    public FutureTikitakaDrawsInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Single<List<FutureTikiTakaDrawsResponse>> fetchResults(Unit params) {
        return apiService.getFutureTikiTakaDraws();
    }

    @Override
    public Single<List<FutureTikiTakaDrawsResponse>> fetchResults(Unit params, Pagination pagination) {
        return fetchResults(params);
    }
}
