package unnamed;

import co.taltevio.mloterija.data.models.ticket.futuredraws.FutureDrawsResponse;

import java.util.List;

public interface AccountRepository extends UseCase<RequestParams, ResultStream<List<? extends FutureDrawsResponse>>> {
    final class Defaults {
        /**
         * Checks both arguments for null, then delegates to UseCase.Defaults.
         */
        public static ResultStream<List<FutureDrawsResponse>> execute(
            AccountRepository _this, RequestParams params
        ) {
            Preconditions.checkNotNull(_this, "this");
            Preconditions.checkNotNull(params, "params");
            return UseCase.Defaults.execute(_this, params);
        }
    }
}
