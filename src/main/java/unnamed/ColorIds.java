/*
 * Exposes one color resource id under the constant name primaryColor.
 */
package unnamed;

import co.taltevio.mloterija.R;

public final class ColorIds {

    public static final int primaryColor = R.color.colorPrimary;
}
