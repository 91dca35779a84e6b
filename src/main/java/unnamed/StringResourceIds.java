/*
 * Exposes a single constant: the id of a string resource from the app's R class.
 */
package unnamed;

import co.taltevio.mloterija.R;

public final class StringResourceIds {

    public static final int ID = R.string.string_resource_label;

}
