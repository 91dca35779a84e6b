package unnamed;

import android.content.res.Resources;

public final class DepositRouterModule implements BindingFactory {
   public static ScreenAdapter createProvider(DepositRouter router, Resources resources) {
      return RxWrappers.checkProvided(DepositRouterAdapters.createAdapter(router, resources));
   }
}
