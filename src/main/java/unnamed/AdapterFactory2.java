/*
 * Static factory that builds a ResourceActivityNavigator from a presenter and resources and
 * returns it typed as an ErrorListener.
 */
package unnamed;

import android.content.res.Resources;

public final class AdapterFactory2 {
   public static ErrorListener newAdapter(LocationsListener presenter, Resources resources) {
      return new ResourceActivityNavigator(presenter, resources);
   }
}
