/*
 * Binds the tikitaka draw-result layout, whose root is the TikitakaDrawResultView itself, to its
 * one required child, the loto result view.
 */
package unnamed;

import co.taltevio.mloterija.R;

import android.view.View;

import co.taltevio.mloterija.ui.results.common.LotoGameResultView;
import co.taltevio.mloterija.ui.results.tikitaka.TikitakaDrawResultView;

public final class TikitakaResultBinding implements LayoutBinding {
   public final LotoGameResultView lotoResultView;
   public final TikitakaDrawResultView rootView;

   public TikitakaResultBinding(TikitakaDrawResultView rootView, LotoGameResultView lotoResultView) {
      this.rootView = rootView;
      this.lotoResultView = lotoResultView;
   }

   public static TikitakaResultBinding bind(View view) {
      // If the child is missing, this throws a NullPointerException that names the missing ID. A
      // root of another type fails at the cast to TikitakaDrawResultView.
      LotoGameResultView resultView = (LotoGameResultView)ViewFinder.findView(view, R.id.loto_result_view);
      if (resultView != null) {
         return new TikitakaResultBinding((TikitakaDrawResultView)view, resultView);
      } else {
         String resourceName = view.getResources().getResourceName(R.id.loto_result_view);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @Override
   public TikitakaDrawResultView getRoot() {
      return this.rootView;
   }
}
