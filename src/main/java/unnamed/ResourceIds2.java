/*
 * Exposes four color resource ids from the generated R class as static int constants, read by
 * these field names.
 */
package unnamed;

import co.taltevio.mloterija.R;

public final class ResourceIds2 {
    public static final int firstColorId = R.color.first_color;
    public static final int secondColorId = R.color.second_color;
    public static final int thirdColorId = R.color.third_color;
    public static final int fourthColorId = R.color.fourth_color;
}
