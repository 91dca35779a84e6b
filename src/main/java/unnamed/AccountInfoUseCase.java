package unnamed;

import io.reactivex.Single;

/** The logged-in user's account details from the backend. */
public class AccountInfoUseCase {
    public final ApiService apiService;

    public AccountInfoUseCase(ApiService apiService) {
        this.apiService = apiService;
    }

    public Single<UserInfo> execute() {
        return apiService.getAccountInfo();
    }
}
