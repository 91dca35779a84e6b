/*
 * Exposes a single constant: the id of an app boolean resource.
 */
package unnamed;

import co.taltevio.mloterija.R;

public final class ColorResourceIds {

    public static final int ID = R.bool.color_resource_flag;

}
