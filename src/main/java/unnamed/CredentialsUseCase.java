package unnamed;

import co.taltevio.mloterija.data.network.models.configuration.AccountConfigurationResponse;

import io.reactivex.Single;

/** The backend's pages for the account: registration and forgotten password. */
public class CredentialsUseCase {

    public final ApiService apiService;

    public CredentialsUseCase(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Hands back the backend's Single as it is; no retry, caching or scheduler is added here.
     */
    public Single<AccountConfigurationResponse> getAccountConfiguration() {
        return apiService.getAccountConfiguration();
    }
}
