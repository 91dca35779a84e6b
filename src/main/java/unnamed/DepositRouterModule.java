/*
 * Builds an ErrorListener from a view and resources through ProviderFactory2, failing with
 * Dagger's null check if the factory returns null.
 */
package unnamed;

import android.content.res.Resources;
import dagger.internal.Preconditions;

public final class DepositRouterModule {
   public static ErrorListener createProvider(BaseView router, Resources resources) {
      return Preconditions.checkNotNull(ProviderFactory2.createProvider(router, resources));
   }
}
