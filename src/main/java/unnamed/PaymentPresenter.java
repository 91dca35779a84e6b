package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

import java.util.List;

/** The online payment screen's presenter: pays the tickets with the confirmed credentials. */
public interface PaymentPresenter {
    /**
     * Username and password may be null; the payment then goes through without a new sign-in.
     */
    void start(String username, String password, List<PaymentTicket> tickets);
}
