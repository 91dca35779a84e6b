package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

/** The Eurojackpot generator (its game comes from the ticket or the screen's game type). */
public class LoginActivity2 extends TabbedFragment {

    /**
     * The ticket, combination and page reach the new fragment through withArguments.
     */
    public static LoginActivity2 newInstance(PaymentTicket ticket, Selection combination, int page) {
        return withArguments(new LoginActivity2(), ticket, combination, page);
    }
}
