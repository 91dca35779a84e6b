/*
 * Holds the view id R.id.topBarId as a constant set once in the static initializer.
 */
package unnamed;

import co.taltevio.mloterija.R;

public final class ViewIds2 {

   public static final int TOP_BAR_ID;

   static {
      TOP_BAR_ID = R.id.topBarId;
   }
}
