/*
 * Exposes a single constant holding an id resource from the app's R class.
 */
package unnamed;

import co.taltevio.mloterija.R;

public final class DimenResourceIds {

    public static final int ID = R.id.dimen_resource_id;

}
