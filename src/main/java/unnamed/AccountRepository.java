/*
 * Declares a fetcher that takes Unit and gives a Single list of future draws responses; its
 * Defaults.execute checks both arguments for null, then delegates to Fetcher.Defaults.load.
 */
package unnamed;

import co.taltevio.mloterija.data.models.ticket.futuredraws.FutureDrawsResponse;

import dagger.internal.Preconditions;

import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;

public interface AccountRepository extends Fetcher<Unit, Single<List<? extends FutureDrawsResponse>>> {
    final class Defaults {
        public static Single<List<? extends FutureDrawsResponse>> execute(
            AccountRepository _this, Unit params
        ) {
            Preconditions.checkNotNull(_this, "this");
            Preconditions.checkNotNull(params, "params");
            return Fetcher.Defaults.load(_this, params);
        }
    }
}
