package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

/** The Loto generator (its game comes from the ticket or the screen's game type). */
public class PlayActivity extends TabbedFragment {

    /**
     * Built the same way as ProfileActivity, through withArguments on a new fragment.
     */
    public static PlayActivity newInstance(PaymentTicket ticket, Selection combination, int page) {
        return withArguments(new PlayActivity(), ticket, combination, page);
    }
}
