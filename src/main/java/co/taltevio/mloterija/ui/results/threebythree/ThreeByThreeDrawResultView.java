/*
 * Shows a three-by-three draw result: a labelled grid of main numbers, an unlabelled grid of extra
 * numbers, and a title and details line taken from the draw's details list. Both grids get fixed
 * default colours once the binding exists in onFinishInflate. A later game configuration recolours
 * only the main grid, so the extra grid keeps its defaults. Round indexing is ignored.
 */
package co.taltevio.mloterija.ui.results.threebythree;

import co.taltevio.mloterija.R;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

import androidx.core.content.ContextCompat;
import unnamed.CollectionUtils;
import unnamed.ResultItem;
import unnamed.DrawGameResultView;
import unnamed.DrawViewModel;
import unnamed.GameConfiguration;
import unnamed.ThreeByThreeResultBinding;

public class ThreeByThreeDrawResultView extends LinearLayout implements DrawGameResultView {

    /**
     * Static, so every instance passes this same label list to the main grid along with its
     * numbers.
     */
    public static final List<CharSequence> labels = CollectionUtils.listOf(new CharSequence[]{"A", "B", "C"});

    public ThreeByThreeResultBinding binding;

    public ThreeByThreeDrawResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setRoundIndex(int index) {
    }

    public final void applyDefaultColors() {
        // Both grids take the number colour first and the ball colour second. The extra grid gets
        // 0 for the last two arguments, while the main grid gets 3 and 3 through setGridColors.
        binding.extraGrid.setColors(ContextCompat.getColor(getContext(), R.color.three_by_three_number),
                ContextCompat.getColor(getContext(), R.color.three_by_three_ball),
                0, 0);
        setGridColors(ContextCompat.getColor(getContext(), R.color.three_by_three_number),
                ContextCompat.getColor(getContext(), R.color.three_by_three_ball));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        binding = ThreeByThreeResultBinding.bind(this);

        // Must come after the bind call, because applyDefaultColors reads binding.
        applyDefaultColors();
    }

    public final void setGridColors(int labelColor, int numberColor) {
        binding.numbersGrid.setColors(labelColor, numberColor, 3, 3);
    }

    @Override
    public void setConfiguration(GameConfiguration configuration) {
        // Uses the configuration's extra label and extra circle resources, not the normal ones,
        // for the main grid.
        setGridColors(ContextCompat.getColor(getContext(), configuration.getExtraLabelColorRes()),
                ContextCompat.getColor(getContext(), configuration.getExtraCircleColorRes()));
    }

    @Override
    public void setDrawData(ResultItem.DrawItem data) {
        final DrawViewModel drawResult = data.getDrawResult();

        binding.numbersGrid.setData(drawResult.getNumbers(), labels);
        // The title is the first details entry, and the details view shows the entry at index 1.
        binding.titleView.setText(CollectionUtils.firstOrNull(drawResult.getDetails()));
        // The extra grid gets null in place of labels, unlike the main grid.
        binding.extraGrid.setData(drawResult.getExtraNumbers(), null);
        binding.detailsView.setText(CollectionUtils.getAt(drawResult.getDetails(), 1));
    }
}
