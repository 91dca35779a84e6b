/*
 * Declares a fetcher that takes no real input (Unit) and yields a Single holding a Result of the
 * account configuration response. DefaultImpls holds the static execute body that implementers
 * call.
 */
package unnamed;

import co.taltevio.mloterija.data.network.models.configuration.AccountConfigurationResponse;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface AccountConfigurationUseCase extends Fetcher<Unit, Single<Result<AccountConfigurationResponse>>> {

    final class DefaultImpls {
        public static Single<Result<AccountConfigurationResponse>> execute(AccountConfigurationUseCase useCase, Unit requestParams) {
            Intrinsics.checkNotNullParameter(useCase, "this");
            Intrinsics.checkNotNullParameter(requestParams, "params");
            // Both arguments must be non-null or the checks throw before loading starts.
            return Fetcher.Defaults.load(useCase, requestParams);
        }
    }
}
