/*
 * Fetches the scratchcard configuration straight from the API service, with no local storage or
 * fallback.
 */
package unnamed;

import kotlin.Unit;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import co.taltevio.mloterija.data.network.models.configuration.ScratchcardConfigurationResponse;

public final class TicketsInteractor implements ScratchcardConfigurationSource {
   public final ApiService apiService;

   public TicketsInteractor(ApiService apiService) {
      Intrinsics.checkNotNullParameter(apiService, "apiService");
      this.apiService = apiService;
   }

   @Override
   public Single<ScratchcardConfigurationResponse> fetchResults(Unit params) {
      return ScratchcardConfigurationSource.DefaultImpl.fetchConfiguration(this, params);
   }

   @Override
   public Single<ScratchcardConfigurationResponse> fetchResults(Unit params, Pagination pagination) {
      // params must be non-null, but the request takes nothing from params or pagination. Each
      // call goes to apiService.getScratchCardDetails().
      Intrinsics.checkNotNullParameter(params, "params");
      Single<ScratchcardConfigurationResponse> result = this.apiService.getScratchCardDetails();
      Intrinsics.checkNotNullExpressionValue(result, "apiService.scratchCardDetails");
      return result;
   }
}
