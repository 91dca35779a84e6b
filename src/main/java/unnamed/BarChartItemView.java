/*
 * Horizontal row view that inflates its own layout into itself and keeps the binding, so the three
 * setters reach the bar and its text directly.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import co.taltevio.mloterija.R;

/**
 * A bar chart row: the ball with its label, then the bar with its count text.
 */
public class BarChartItemView extends LinearLayout {
    public final ViewBarChartItemBinding binding;

    public BarChartItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        // attachToRoot is true, so the inflated views become children of this LinearLayout.
        // bind(this) on the next line needs those children present.
        LayoutInflater.from(context).inflate(R.layout.view_bar_chart_item, this, true);
        binding = ViewBarChartItemBinding.bind(this);
    }

    public void setGraphBarBackground(int color) {
        binding.graphBar.setBackgroundColor(color);
    }

    public void setBarTextColor(int color) {
        binding.barText.setTextColor(color);
    }

    public void setBarText(String text) {
        binding.barText.setText(text);
    }
}
