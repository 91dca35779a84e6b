package unnamed;

import co.taltevio.mloterija.data.network.models.results.ThreeByThreeResultsResponse;

/** Results use case of 3x3. */
public interface WalletRepository extends ResultsUseCase<ThreeByThreeResultsResponse> {
}
