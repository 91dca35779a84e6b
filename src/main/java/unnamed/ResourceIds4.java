/*
 * Exposes the layout_resource layout id as a static int constant.
 */
package unnamed;

import co.taltevio.mloterija.R;

public final class ResourceIds4 {
    public static final int LAYOUT_ID = R.layout.layout_resource;
}
