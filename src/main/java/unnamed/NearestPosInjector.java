package unnamed;

import co.taltevio.mloterija.ui.nearest.NearestPosActivity;

public final class NearestPosInjector {
   /**
    * Sets the presenter field directly. This must run before the activity uses presenter.
    */
   public static void injectPresenter(NearestPosActivity activity, NearestPosPresenter presenter) {
      activity.presenter5 = presenter;
   }
}
