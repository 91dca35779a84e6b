package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

/** The TikiTaka generator (its game comes from the ticket or the screen's game type). */
public class ProfileActivity extends TabbedFragment {

    /**
     * Built the same way as PlayActivity, through withArguments on a new fragment.
     */
    public static ProfileActivity newInstance(PaymentTicket ticket, Selection combination, int page) {
        return withArguments(new ProfileActivity(), ticket, combination, page);
    }
}
