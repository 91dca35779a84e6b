/*
 * Collects the resource ids of the first, second and third views as constants.
 */
package unnamed;

import co.taltevio.mloterija.R;

public final class ViewIds {
    public static final int firstViewId = R.id.view_first;
    public static final int secondViewId = R.id.view_second;
    public static final int thirdViewId = R.id.view_third;
}
