/*
 * Holds the Label style resource id as a constant.
 */
package unnamed;

import co.taltevio.mloterija.R;

public final class StringIds {
    public static final int labelId = R.style.Label;
}
