package co.taltevio.mloterija.ui.results.threebythree;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

import unnamed.ContextColors;
import unnamed.CollectionUtils;
import unnamed.DrawResult;
import unnamed.DrawResultDisplay;
import unnamed.DrawViewModel;
import unnamed.GameConfiguration;
import unnamed.ThreeByThreeResultBinding;

/**
 * Lays the draw out as a labelled numbers grid plus an extra grid; it has no divider and ignores
 * the draw index.
 */
public class ThreeByThreeDrawResultView extends LinearLayout implements DrawResultDisplay {

    /**
     * Row labels for the numbers grid only; the extra grid gets null labels.
     */
    public static final List<CharSequence> labels = CollectionUtils.listOf(new CharSequence[]{"A", "B", "C"});

    public ThreeByThreeResultBinding binding;

    public ThreeByThreeDrawResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setDrawIndex(int index) {
    }

    /**
     * The extra grid keeps these colors, because setConfiguration recolors only the numbers grid.
     */
    public final void applyDefaultColors() {
        // 2131099980 and 2131099979 are the default color resources
        binding.extraGrid.setColors(ContextColors.getColor(getContext(), 2131099980),
                ContextColors.getColor(getContext(), 2131099979),
                0, 0);
        setGridColors(ContextColors.getColor(getContext(), 2131099980),
                ContextColors.getColor(getContext(), 2131099979));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        binding = ThreeByThreeResultBinding.bind(this);

        // Depends on binding being set on the line above.
        applyDefaultColors();
    }

    public final void setGridColors(int labelColor, int numberColor) {
        binding.numbersGrid.setColors(labelColor, numberColor, 3, 3);
    }

    @Override
    public void setConfiguration(GameConfiguration configuration) {
        setGridColors(ContextColors.getColor(getContext(), configuration.getLabelColor()),
                ContextColors.getColor(getContext(), configuration.getPrimaryColor()));
    }

    @Override
    public void setDrawData(DrawResult.Data data) {
        final DrawViewModel drawResult = data.getResult();

        binding.numbersGrid.setNumbers(drawResult.getNumbers(), labels);
        // The title comes from the first details entry and the details text from the second.
        binding.titleView.setText(CollectionUtils.firstOrNull(drawResult.getDetails()));
        binding.extraGrid.setNumbers(drawResult.getExtraNumbers(), null);
        binding.detailsView.setText(CollectionUtils.getAt(drawResult.getDetails(), 1));
    }
}
