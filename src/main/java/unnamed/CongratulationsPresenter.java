package unnamed;

import co.taltevio.mloterija.data.models.ticket.GameTicket;

/** The win screen of a ticket: closing it hands the ticket back to the screen below. */
public class CongratulationsPresenter {
    /**
     * The caller reads the result with these keys, so both sides must use the same strings.
     */
    public static final String EXTRA_TICKET = "game ticket";
    public static final String EXTRA_IS_FROM_SCAN = "is from scan";

    public final android.app.Activity activity;

    public CongratulationsPresenter(android.app.Activity activity) {
        this.activity = activity;
    }

    public void finishWithResult(GameTicket ticket, boolean changed, boolean isFromScan) {
        // Result code 988 tells the caller the ticket changed, while RESULT_OK means it did not.
        // Both carry the ticket and the from-scan flag.
        activity.setResult(changed ? 988 : android.app.Activity.RESULT_OK, new android.content.Intent()
                .putExtra(EXTRA_TICKET, ticket).putExtra(EXTRA_IS_FROM_SCAN, isFromScan));
    }
}
