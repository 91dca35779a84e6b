package unnamed;

import java.util.List;

import io.reactivex.Single;

import kotlin.Unit;

/**
 * The points of sale from the backend, all categories; the locations tab filters them itself.
 */
public class ServiceProvider {

    public final ApiService apiService;

    public ServiceProvider(ApiService apiService) {
        this.apiService = apiService;
    }

    public Single<List<LocationItem>> request(Unit params) {
        // The null argument requests all categories; params is not used.
        return apiService.getPointsOfSale(null);
    }
}
