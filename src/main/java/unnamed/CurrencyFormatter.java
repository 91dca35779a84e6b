package unnamed;

import co.taltevio.mloterija.data.models.TicketPrices;

import dagger.internal.Preconditions;

import io.reactivex.Single;

public interface CurrencyFormatter extends Fetcher<PricesRequest, Single<TicketPrices>> {

    /**
     * Default implementations for {@link CurrencyFormatter}.
     */
    final class Defaults {

        /**
         * Rejects a null presenter, then delegates to Fetcher.Defaults.load; pricesRequest is
         * passed on unchecked.
         */
        public static Single<TicketPrices> fetchPrices(CurrencyFormatter presenter, PricesRequest pricesRequest) {
            Preconditions.checkNotNull(presenter, "this");
            return Fetcher.Defaults.load(presenter, pricesRequest);
        }
    }
}
