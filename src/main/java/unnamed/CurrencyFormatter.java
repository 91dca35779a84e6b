package unnamed;

import co.taltevio.mloterija.data.models.TicketPrices;

public interface CurrencyFormatter extends UseCase<PricesRequest, ResultStream<TicketPrices>> {

    /**
     * Default implementations for {@link CurrencyFormatter}.
     */
    final class Defaults {

        /**
         * Rejects a null presenter, then delegates to UseCase.Defaults.execute; pricesRequest is
         * passed on unchecked.
         */
        public static ResultStream<TicketPrices> fetchPrices(CurrencyFormatter presenter, PricesRequest pricesRequest) {
            Preconditions.checkNotNull(presenter, "this");
            return UseCase.Defaults.execute(presenter, pricesRequest);
        }
    }
}
