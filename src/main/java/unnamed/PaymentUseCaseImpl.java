package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.network.models.balance.BalanceResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Signs in again with the confirmed credentials (when given), as the deposit does, then sends the
 * tickets (game, name and numbers) to the backend, which takes their price from the balance.
 */
public class PaymentUseCaseImpl implements PaymentUseCase {
    public final ApiService apiService;
    public final ReceiptStore receiptStore;

    public PaymentUseCaseImpl(ApiService apiService, ReceiptStore receiptStore) {
        this.apiService = apiService;
        this.receiptStore = receiptStore;
    }

    @Override
    public Single<BalanceResponse> pay(String username, String password, List<PaymentTicket> tickets) {
        // Sign-in happens only when both values are given. Otherwise the current session is used.
        Completable session = username != null && password != null
                ? new LoginUseCase(apiService, receiptStore).login(username, password)
                : Completable.complete();
        // andThen makes sure the body is built only after sign-in. fromCallable turns mapping or
        // JSON failures into errors of the Single.
        return session.andThen(Single.fromCallable(() -> body(tickets))).flatMap(apiService::payTickets);
    }

    /** The tickets as the backend takes them: each with its game, its name and its details. */
    static String body(List<PaymentTicket> tickets) throws Exception {
        JSONArray body = new JSONArray();
        for (PaymentTicket ticket : tickets) {
            // Goes through the row mapping so the details JSON is the same as the one stored.
            PaymentTicket2 row = PaymentTicketEntityMapper.toEntity(ticket);
            // The details are parsed back into an object, so they nest as JSON, not as a string.
            // With a null description, put leaves the key out.
            body.put(new JSONObject().put("game", row.game.name()).put("description", row.description)
                    .put("details", new JSONObject(row.paymentDetails)));
        }
        return body.toString();
    }
}
