package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.network.models.balance.BalanceResponse;

import io.reactivex.Single;

import java.util.List;

/** Pays payment tickets at the backend; answers with the balance left. */
public interface PaymentUseCase {
    /**
     * Emits the balance left once the backend has taken the tickets' price.
     */
    Single<BalanceResponse> pay(String username, String password, List<PaymentTicket> tickets);
}
