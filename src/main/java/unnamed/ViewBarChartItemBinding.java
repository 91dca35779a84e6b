/*
 * Looks up the four child views of a bar chart item once, from the root passed to bind, so callers
 * use these fields instead of repeated findViewById calls. A field stays null when its id is
 * missing under the root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.shared.views.CircleTextView;
import co.taltevio.mloterija.ui.statistics.BarChartBarView;

/**
 * Binding of layout view_bar_chart_item, inflated into a BarChartItemView.
 */
public final class ViewBarChartItemBinding {
    public final CircleTextView ballView;
    public final View graphBar;
    public final BarChartBarView barView;
    public final TextView barText;

    /**
     * Private, so bind is the only way to create a binding.
     */
    private ViewBarChartItemBinding(View root) {
        ballView = root.findViewById(R.id.ballView);
        graphBar = root.findViewById(R.id.graphBar);
        barView = root.findViewById(R.id.barView);
        barText = root.findViewById(R.id.barText);
    }

    public static ViewBarChartItemBinding bind(View root) {
        return new ViewBarChartItemBinding(root);
    }
}
