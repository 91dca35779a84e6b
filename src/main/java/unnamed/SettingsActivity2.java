package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

/** The 3x3 generator: it gets only the ticket and opens on the generator tab. */
public class SettingsActivity2 extends TabbedFragment {

    public static SettingsActivity2 newInstance(PaymentTicket ticket) {
        // No combination and page 0, so the generator tab opens first.
        return withArguments(new SettingsActivity2(), ticket, null, 0);
    }
}
