package unnamed;

import co.taltevio.mloterija.data.network.models.configuration.AccountConfigurationResponse;

public interface AccountConfigurationUseCase extends UseCase<RequestParams, ResultStream<KeyValueEntry<AccountConfigurationResponse>>> {

    final class DefaultImpls {
        /**
         * Rejects a null receiver or null params, then passes the call to UseCase's default
         * execute.
         */
        public static ResultStream<KeyValueEntry<AccountConfigurationResponse>> execute(AccountConfigurationUseCase useCase, RequestParams requestParams) {
            Preconditions.checkNotNullParameter(useCase, "this");
            Preconditions.checkNotNullParameter(requestParams, "params");
            return UseCase.Defaults.execute(useCase, requestParams);
        }
    }
}
