package unnamed;

import co.taltevio.mloterija.R;

/**
 * The pages of the first-run tutorial, in the order they are shown.
 */
public enum Intro {
    /**
     * Declaration order is the page order, so reordering the constants reorders the pages.
     */
    RESULTS(R.string.intro_results),
    TICKETS(R.string.intro_tickets),
    SCAN(R.string.intro_scan);

    public final int textRes;

    Intro(int textRes) {
        this.textRes = textRes;
    }
}
