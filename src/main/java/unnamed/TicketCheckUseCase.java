package unnamed;

import io.reactivex.Single;

/** Checks whether payment tickets may be paid: the answer and the amount allowed. */
public interface TicketCheckUseCase extends Fetcher<PaymentTicketBundle, Single<BooleanDoublePair>> {
}
