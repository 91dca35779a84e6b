package unnamed;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public interface DepositPresenterProvider extends Fetcher<DepositRequest, Single<DepositResponse>> {
    final class Defaults {
        /**
         * Both arguments are checked for null before the call is passed to the Fetcher.
         */
        public static Single<DepositResponse> execute(DepositPresenterProvider provider, DepositRequest params) {
            Intrinsics.checkNotNullParameter(provider, "this");
            Intrinsics.checkNotNullParameter(params, "params");
            return provider.fetchResults(params);
        }
    }
}
