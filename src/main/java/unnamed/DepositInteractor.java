package unnamed;

import java.util.Collections;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Opens a deposit session: signs in again with the confirmed credentials (when given), then reads
 * the deposit page's address from the backend's deposit configuration; the page is loaded with
 * the session's access token as a cookie.
 */
public class DepositInteractor implements DepositPresenterProvider {
    public final ApiService apiService;
    public final ReceiptStore receiptStore;

    public DepositInteractor(ApiService apiService, ReceiptStore receiptStore) {
        this.apiService = apiService;
        this.receiptStore = receiptStore;
    }

    @Override
    public Single<DepositResponse> fetchResults(DepositRequest params) {
        // Both values must be non-null to sign in again; otherwise the session already held is
        // used.
        Completable session = params.username != null && params.password != null
                ? new LoginUseCase(apiService, receiptStore).login(params.username, params.password)
                : Completable.complete();
        // With andThen, the configuration is fetched only after the sign-in completes; a failed
        // sign-in fails the whole Single.
        return session.andThen(apiService.getDepositConfiguration()).map(configuration -> new DepositResponse(
                configuration.getDepositUrlPost(),
                Collections.singletonList("access-token=" + receiptStore.getAccessToken())));
    }

    @Override
    public Single<DepositResponse> fetchResults(DepositRequest params, Pagination pagination) {
        // Pagination has no meaning for a deposit and is ignored.
        return fetchResults(params);
    }
}
