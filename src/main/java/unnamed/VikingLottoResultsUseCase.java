/*
 * Results use case specialized to the Viking Lotto results response type.
 */
package unnamed;

import co.taltevio.mloterija.data.network.models.results.VikingLottoResultsResponse;

public interface VikingLottoResultsUseCase extends ResultsUseCase<VikingLottoResultsResponse> {
}
