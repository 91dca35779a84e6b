/*
 * Returns ApiService.getBalance() unchanged, with no caching, retry or scheduling added. Callers
 * subscribe and handle errors themselves.
 */
package unnamed;

import co.taltevio.mloterija.data.network.models.balance.BalanceResponse;

import io.reactivex.Single;

/** The logged-in user's balance from the backend. */
public class BalanceUseCase {
    public final ApiService apiService;

    public BalanceUseCase(ApiService apiService) {
        this.apiService = apiService;
    }

    public Single<BalanceResponse> execute() {
        return apiService.getBalance();
    }
}
