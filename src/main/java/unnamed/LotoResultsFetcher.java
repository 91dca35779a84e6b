package unnamed;

import dagger.internal.Preconditions;

import android.content.Context;

import co.taltevio.mloterija.data.network.models.results.LotoResultsResponse;

public final class LotoResultsFetcher implements ProvisionFactory {
    /**
     * Repository results must not be null; checkNotNull guards the provision.
     */
    public static LotoResultsTask<LotoResultsResponse> fetchLotoResults(LotoResultsRepository repository, Context context) {
        return Preconditions.checkNotNull(repository.getLotoResults(context));
    }
}
