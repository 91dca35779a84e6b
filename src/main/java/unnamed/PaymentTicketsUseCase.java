/*
 * Fetcher that takes no real input (Unit) and returns an RxJava Single of a list of payment
 * tickets.
 */
package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;

public interface PaymentTicketsUseCase extends Fetcher<Unit, Single<List<PaymentTicket>>> {
}
