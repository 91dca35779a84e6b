package unnamed;

import io.reactivex.Single;

public interface DepositPresenterProvider extends Fetcher<od0, Single<pd0>> {
    final class Defaults {
        /**
         * Both arguments are checked with te1.e before the call is passed to the Fetcher default.
         */
        public static Single<pd0> execute(DepositPresenterProvider provider, od0 params) {
            te1.e(provider, "this");
            te1.e(params, "params");
            return Fetcher.Defaults.execute(provider, params);
        }
    }
}
