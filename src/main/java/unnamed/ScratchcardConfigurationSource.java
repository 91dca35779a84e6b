package unnamed;

import co.taltevio.mloterija.data.network.models.configuration.ScratchcardConfigurationResponse;

public interface ScratchcardConfigurationSource extends UseCase<RequestParams, ResultStream<ScratchcardConfigurationResponse>> {

    final class DefaultImpl {
        /**
         * Default body for the interface method: checks both arguments for null, then runs the
         * generic use-case execution.
         */
        public static ResultStream<ScratchcardConfigurationResponse> fetchConfiguration(ScratchcardConfigurationSource scratchcardConfigurationSource, RequestParams requestParams) {
            NullChecks.checkParameterIsNotNull(scratchcardConfigurationSource, "this");
            NullChecks.checkParameterIsNotNull(requestParams, "params");
            return UseCase.DefaultImpl.execute(scratchcardConfigurationSource, requestParams);
        }
    }
}
