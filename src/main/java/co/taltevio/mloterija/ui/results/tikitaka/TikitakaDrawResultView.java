package co.taltevio.mloterija.ui.results.tikitaka;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import co.taltevio.mloterija.ui.results.common.LotoGameResultView;

import unnamed.ContextColors;
import unnamed.DrawResult;
import unnamed.DrawResultDisplay;
import unnamed.DrawViewModel;
import unnamed.GameConfiguration;
import unnamed.TikitakaResultBinding;

/**
 * Shows only the drawn numbers. Title, details, fund and divider are never set here, and the draw
 * index is ignored.
 */
public class TikitakaDrawResultView extends LinearLayout implements DrawResultDisplay {

    public LotoGameResultView resultView;

    public TikitakaDrawResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setDrawIndex(int index) {
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Only the result view is kept from the binding. It stays null until inflation finishes,
        // so the setters below need a fully inflated view.
        resultView = TikitakaResultBinding.bind(this).lotoResultView;
    }

    @Override
    public void setConfiguration(GameConfiguration configuration) {
        resultView.setPrimaryColor(ContextColors.getColor(getContext(), configuration.getPrimaryColor()));
        // Normal number circles use the primary color here, not a separate circle color.
        resultView.setNormalNumberCircleColor(ContextColors.getColor(getContext(), configuration.getPrimaryColor()));
        resultView.setNormalNumberLabelColor(ContextColors.getColor(getContext(), configuration.getLabelColor()));
    }

    @Override
    public void setDrawData(DrawResult.Data data) {
        DrawViewModel drawResult = data.getResult();
        resultView.setNumbers(drawResult.getNumbers(), drawResult.getExtraNumbers());
    }
}
