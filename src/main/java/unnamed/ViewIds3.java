/*
 * Holds two view resource ids from the app's R class as constants.
 */
package unnamed;

import co.taltevio.mloterija.R;

public final class ViewIds3 {
    public static final int firstViewId = R.id.Rated;
    public static final int secondViewId = R.id.Won;
}
