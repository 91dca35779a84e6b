/*
 * Holds the plurals resource id R.plurals.messages as a constant set once in the static
 * initializer.
 */
package unnamed;

import co.taltevio.mloterija.R;

public final class StringIds2 {

   public static final int MESSAGE_ID;

   static {
      MESSAGE_ID = R.plurals.messages;
   }
}
