package unnamed;

import android.content.Context;

import co.taltevio.mloterija.data.network.models.results.LotoResultsResponse;

public final class LotoResultsFetcher implements ProvisionFactory {
    /**
     * Repository results must not be null; checkProvided guards the provision.
     */
    public static LotoResultsTask<LotoResultsResponse> fetchLotoResults(LotoResultsRepository repository, Context context) {
        return ProvisionChecks.checkProvided(repository.getLotoResults(context));
    }
}
