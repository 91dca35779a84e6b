/*
 * Re-exports two layout ids from the generated R class under constant names.
 */
package unnamed;

import co.taltevio.mloterija.R;

/**
 * Resource id constants.
 */
public final class ResourceIdConstants {

    public static final int FIRST_LAYOUT_ID = R.layout.first_layout;

    public static final int SECOND_LAYOUT_ID = R.layout.second_layout;
}
