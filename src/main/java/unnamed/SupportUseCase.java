/*
 * Fetches the support data with one ApiService.getSupport call per execute and returns that call's
 * Single; nothing is cached here.
 */
package unnamed;

import co.taltevio.mloterija.data.network.models.configuration.SupportResponse;

import io.reactivex.Single;

/** The support pages and contacts from the backend. */
public class SupportUseCase {
    public final ApiService apiService;

    public SupportUseCase(ApiService apiService) {
        this.apiService = apiService;
    }

    public Single<SupportResponse> execute() {
        return apiService.getSupport();
    }
}
