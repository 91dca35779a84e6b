/*
 * Wraps a result row: bind casts the view, and the constructor finds the nested result view once.
 */
package unnamed;

import android.view.View;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.results.eurojackpot.EurojackpotDrawResultView;
import co.taltevio.mloterija.ui.results.common.LotoGameResultView;

/** Binding of a Eurojackpot result row: the result view inside it. */
public final class EurojackpotResultBinding implements LayoutBinding {
    public final EurojackpotDrawResultView rootView;
    public final LotoGameResultView lotoResultView;

    private EurojackpotResultBinding(EurojackpotDrawResultView rootView) {
        this.rootView = rootView;
        // Looked up once here, so later uses don't search the tree again.
        lotoResultView = rootView.findViewById(R.id.loto_result_view);
    }

    public static EurojackpotResultBinding bind(View view) {
        // Throws ClassCastException if the view is of another type; the private constructor leaves
        // bind as the only way in.
        return new EurojackpotResultBinding((EurojackpotDrawResultView) view);
    }

    @Override
    public EurojackpotDrawResultView getRoot() {
        return rootView;
    }
}
