/*
 * Builds the provider through ProviderFactory2 and fails at once through
 * Preconditions.checkNotNull if that returns null.
 */
package unnamed;

import android.content.res.Resources;

import dagger.internal.Preconditions;

public final class DrawableFactory2 {
   public static ErrorListener createDrawableLoader(BaseView resourceSource, Resources resources) {
      return Preconditions.checkNotNull(ProviderFactory2.createProvider(resourceSource, resources));
   }
}
