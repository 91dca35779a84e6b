package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

/** The SuperLoto generator (its game comes from the ticket or the screen's game type). */
public class ScannerActivity extends TabbedFragment {

    /**
     * combination and page go to withArguments unchanged; SettingsActivity2 passes null and 0 for
     * them.
     */
    public static ScannerActivity newInstance(PaymentTicket ticket, Selection combination, int page) {
        return withArguments(new ScannerActivity(), ticket, combination, page);
    }
}
