/*
 * Shows a Tikitaka draw as bare numbers in a LotoGameResultView, keeping only that child from the
 * binding created in onFinishInflate. The configuration sets colours only, and round indexing does
 * nothing.
 */
package co.taltevio.mloterija.ui.results.tikitaka;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import co.taltevio.mloterija.ui.results.common.LotoGameResultView;

import androidx.core.content.ContextCompat;
import unnamed.ResultItem;
import unnamed.DrawGameResultView;
import unnamed.DrawViewModel;
import unnamed.GameConfiguration;
import unnamed.TikitakaResultBinding;

public class TikitakaDrawResultView extends LinearLayout implements DrawGameResultView {

    /**
     * Assigned in onFinishInflate, so it stays null until inflation finishes.
     */
    public LotoGameResultView resultView;

    public TikitakaDrawResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setRoundIndex(int index) {
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        resultView = TikitakaResultBinding.bind(this).lotoResultView;
    }

    @Override
    public void setConfiguration(GameConfiguration configuration) {
        resultView.setPrimaryColor(ContextCompat.getColor(getContext(), configuration.getExtraCircleColorRes()));
        // Main number circles reuse the extra circle colour, and their labels the extra label
        // colour, so main numbers take the configuration's extra palette.
        resultView.setNormalNumberCircleColor(ContextCompat.getColor(getContext(), configuration.getExtraCircleColorRes()));
        resultView.setNormalNumberLabelColor(ContextCompat.getColor(getContext(), configuration.getExtraLabelColorRes()));
    }

    @Override
    public void setDrawData(ResultItem.DrawItem data) {
        DrawViewModel drawResult = data.getDrawResult();
        // Only the numbers are pushed; the draw's title, description and fund are not shown by
        // this view.
        resultView.setNumbers(drawResult.getNumbers(), drawResult.getExtraNumbers());
    }
}
