/*
 * Wraps a result row whose root is a VikingLottoDrawResultView and finds its inner
 * LotoGameResultView once, so callers reach both without further lookups.
 */
package unnamed;

import android.view.View;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.results.vikinglotto.VikingLottoDrawResultView;
import co.taltevio.mloterija.ui.results.common.LotoGameResultView;

/** Binding of a VikingLotto result row: the result view inside it. */
public final class VikingLottoResultBinding implements LayoutBinding {
    public final VikingLottoDrawResultView rootView;
    public final LotoGameResultView lotoResultView;

    private VikingLottoResultBinding(VikingLottoDrawResultView rootView) {
        this.rootView = rootView;
        // Null if the row's layout has no view with this id.
        lotoResultView = rootView.findViewById(R.id.loto_result_view);
    }

    public static VikingLottoResultBinding bind(View view) {
        // The cast throws if the view passed in is not a VikingLottoDrawResultView.
        return new VikingLottoResultBinding((VikingLottoDrawResultView) view);
    }

    @Override
    public VikingLottoDrawResultView getRoot() {
        return rootView;
    }
}
