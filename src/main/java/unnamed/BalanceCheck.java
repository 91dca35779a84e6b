/*
 * Fetches prices for every game type and the user's balance together, then compares the bundle's
 * total with the balance. zip emits only after both sources succeed, and if either fails the
 * result fails with that error. The paginated overload ignores the pagination and delegates.
 */
package unnamed;

import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.network.models.balance.BalanceResponse;

import io.reactivex.Single;

import java.util.Arrays;

/**
 * Whether the balance at the backend covers the tickets' price: (true, the balance) when it does,
 * else (false, the amount short).
 */
public class BalanceCheck implements TicketCheckUseCase {
    public final CurrencyFormatter pricesUseCase;
    public final BalanceUseCase balanceUseCase;

    public BalanceCheck(CurrencyFormatter pricesUseCase, BalanceUseCase balanceUseCase) {
        this.pricesUseCase = pricesUseCase;
        this.balanceUseCase = balanceUseCase;
    }

    @Override
    public Single<BooleanDoublePair> fetchResults(PaymentTicketBundle bundle) {
        return Single.zip(pricesUseCase.fetchResults(new PricesRequest(GameTypes.ConfigFactory.values())), balanceUseCase.execute(),
                (TicketPrices prices, BalanceResponse balance) -> {
                    // The total comes from TicketWinningsCalculator.totalWinnings over the
                    // bundle's tickets, using the fetched prices.
                    double price = new TicketWinningsCalculator(prices).totalWinnings(Arrays.asList(bundle.getTickets()));
                    // A total equal to the balance counts as covered. For example, a price of 12.5
                    // against a balance of 10 gives (false, 2.5), and a price of 8 against 10
                    // gives (true, 10).
                    return price > balance.getAmount()
                            ? new BooleanDoublePair(false, price - balance.getAmount())
                            : new BooleanDoublePair(true, balance.getAmount());
                });
    }

    @Override
    public Single<BooleanDoublePair> fetchResults(PaymentTicketBundle bundle, Pagination pagination) {
        return fetchResults(bundle);
    }
}
