package unnamed;

import co.taltevio.mloterija.data.network.models.configuration.ScratchcardConfigurationResponse;

public final class TicketsInteractor implements ScratchcardConfigurationSource {
   public final ApplicationContextProvider apiService;

   public TicketsInteractor(ApplicationContextProvider apiService) {
      Preconditions.checkNotNullParameter(apiService, "apiService");
      this.apiService = apiService;
   }

   @Override
   public ResultStream<ScratchcardConfigurationResponse> execute(RequestParams params) {
      return ScratchcardConfigurationSource.DefaultImpl.fetchConfiguration(this, params);
   }

   @Override
   public ResultStream<ScratchcardConfigurationResponse> executeWith(RequestParams params, Pagination pagination) {
      // Only params is checked; neither params nor pagination affects which request is made.
      Preconditions.checkNotNullParameter(params, "params");
      ResultStream<ScratchcardConfigurationResponse> result = this.apiService.getScratchCardDetails();
      // Throws if the service hands back null instead of a stream.
      Preconditions.checkNotNullExpressionValue(result, "apiService.scratchCardDetails");
      return result;
   }
}
