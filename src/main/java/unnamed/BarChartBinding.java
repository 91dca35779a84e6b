/*
 * Binds the bar chart layout: bind looks up the required chart view under a root, and inflate
 * creates the layout without attaching it, adds it to parent only when attach is true, then binds
 * it.
 */
package unnamed;

import co.taltevio.mloterija.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import co.taltevio.mloterija.ui.statistics.BarChartView;

public final class BarChartBinding implements LayoutBinding {
    public final LinearLayout root;
    public final BarChartView chart;

    public BarChartBinding(LinearLayout root, BarChartView chart) {
        this.root = root;
        this.chart = chart;
    }

    public static BarChartBinding bind(View rootView) {
        // A null result means the chart is missing and leads to the exception below; the root is
        // cast to LinearLayout only after the chart is found, so any other root type fails with
        // ClassCastException there.
        BarChartView chart = (BarChartView) ViewFinder.findView(rootView, R.id.chart);
        if (chart != null) {
            return new BarChartBinding((LinearLayout) rootView, chart);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.chart))
        );
    }

    public static BarChartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View rootView = inflater.inflate(R.layout.bar_chart, parent, false);
        if (attach) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
