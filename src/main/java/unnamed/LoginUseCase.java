/*
 * login posts the credentials through ApiService. On a successful HTTP status it stores, in
 * ReceiptStore, the access and refresh tokens from the response headers, the username and a
 * logged-in flag. clearSession resets the flag and the tokens.
 */
package unnamed;

import io.reactivex.Completable;

/** Logs the user in at the backend and keeps the session it hands out. */
public class LoginUseCase {

    public final ApiService apiService;
    public final ReceiptStore receiptStore;

    public LoginUseCase(ApiService apiService, ReceiptStore receiptStore) {
        this.apiService = apiService;
        this.receiptStore = receiptStore;
    }

    public Completable login(String username, String password) {
        return apiService.login(new Credentials(username, password))
                .flatMapCompletable(response -> {
                    if (!response.isSuccessful()) {
                        // A non-2xx response becomes an HttpException error, and nothing is
                        // stored.
                        return Completable.error(new retrofit2.HttpException(response));
                    }
                    // A missing header gives null, which is stored as is.
                    receiptStore.setAccessToken(response.headers().get("access-token"));
                    receiptStore.setRefreshToken(response.headers().get("refresh-token"));
                    receiptStore.setUser(username);
                    receiptStore.setLoggedIn(true);
                    return Completable.complete();
                });
    }

    /** Forgets the session kept on this device. */
    public void clearSession() {
        receiptStore.setLoggedIn(false);
        receiptStore.setAccessToken(null);
        receiptStore.setRefreshToken(null);
    }
}
