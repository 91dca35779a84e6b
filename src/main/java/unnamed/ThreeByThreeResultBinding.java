/*
 * Looks up the four child views of a three-by-three result item once, when bind is called. It
 * keeps them as fields, so a list holder need not search the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.results.common.NumberTable;

/** Binding of layout results_threebythree_item: the numbers grid, the extra grid and two texts. */
public final class ThreeByThreeResultBinding implements LayoutBinding {
    public final View rootView;
    public final TextView titleView;
    public final NumberTable numbersGrid;
    public final NumberTable extraGrid;
    public final TextView detailsView;

    /**
     * An id absent from the layout makes findViewById return null, and that field stays null.
     * Nothing fails here; the failure shows only when the field is used.
     */
    private ThreeByThreeResultBinding(View rootView) {
        this.rootView = rootView;
        titleView = rootView.findViewById(R.id.titleView);
        numbersGrid = rootView.findViewById(R.id.numbersGrid);
        extraGrid = rootView.findViewById(R.id.extraGrid);
        detailsView = rootView.findViewById(R.id.detailsView);
    }

    public static ThreeByThreeResultBinding bind(View view) {
        return new ThreeByThreeResultBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
