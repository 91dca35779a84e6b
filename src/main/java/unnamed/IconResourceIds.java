/*
 * Holds the two icon drawable resource IDs as int constants taken from R.
 */
package unnamed;

import co.taltevio.mloterija.R;

public final class IconResourceIds {
    public static final int ICON_PRIMARY
            = R.drawable.icon_primary;
    public static final int ICON_SECONDARY
            = R.drawable.icon_secondary;
}
