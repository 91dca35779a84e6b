package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

import java.util.List;

/**
 * Use case that turns request params into a stream of payment ticket lists.
 */
public interface PaymentTicketsUseCase extends UseCase<RequestParams, ResultStream<List<PaymentTicket>>> {
}
