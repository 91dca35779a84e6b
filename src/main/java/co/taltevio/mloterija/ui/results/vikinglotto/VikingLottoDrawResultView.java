/*
 * Shows a Viking Lotto draw result through a bound LotoGameResultView, with a dashed divider line
 * appended by this layout itself. Construction inflates and adds the divider, and onFinishInflate
 * creates the binding, so the configuration, data and round callbacks are only usable after
 * inflation. Configuration sets the details colour as well as the number colours and details
 * visibility. The divider is hidden for draws that are not completed, but any setRoundIndex call
 * shows it again.
 */
package co.taltevio.mloterija.ui.results.vikinglotto;

import co.taltevio.mloterija.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import co.taltevio.mloterija.ui.results.common.LotoGameResultView;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.core.content.ContextCompat;
import unnamed.ResultItem;
import unnamed.DrawGameResultView;
import unnamed.DrawViewModel;
import unnamed.GameConfiguration;
import unnamed.VikingLottoResultBinding;

public final class VikingLottoDrawResultView extends LinearLayout implements DrawGameResultView {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Stays null until onFinishInflate; every override reads it.
     */
    public VikingLottoResultBinding binding;
    public View divider;

    public VikingLottoDrawResultView(Context context, AttributeSet attrs) {
        // Delegates with a default style attribute of 0, so no theme style is applied by default.
        this(context, attrs, 0);
    }

    public VikingLottoDrawResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addDivider();
    }

    @Override
    public void setRoundIndex(int index) {
        binding.lotoResultView.setRoundIndex(index);

        // Made visible whatever the draw state, overriding a GONE set earlier by setDrawData.
        this.divider.setVisibility(View.VISIBLE);
    }

    public final void addDivider() {
        divider = LayoutInflater.from(getContext())
                .inflate(R.layout.dashed_line, this, false);
        addView(divider);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        binding = VikingLottoResultBinding.bind(this);
    }

    @Override
    public void setConfiguration(GameConfiguration configuration) {
        LotoGameResultView lotoResultView = binding.lotoResultView;

        // The primary colour and the extra circle colour resolve the same extra circle resource.
        lotoResultView.setPrimaryColor(
                ContextCompat.getColor(lotoResultView.getContext(), configuration.getExtraCircleColorRes())
        );
        // Details text gets its own colour resource, applied whether or not the details end up
        // hidden below.
        lotoResultView.setDetailsColor(
                ContextCompat.getColor(lotoResultView.getContext(), configuration.getDetailsColorRes())
        );
        lotoResultView.setNormalNumberCircleColor(
                ContextCompat.getColor(lotoResultView.getContext(), configuration.getCircleColorRes())
        );
        lotoResultView.setNormalNumberLabelColor(
                ContextCompat.getColor(lotoResultView.getContext(), configuration.getLabelColorRes())
        );
        lotoResultView.setExtraNumberCircleColor(
                ContextCompat.getColor(lotoResultView.getContext(), configuration.getExtraCircleColorRes())
        );
        lotoResultView.setExtraNumberLabelColor(
                ContextCompat.getColor(lotoResultView.getContext(), configuration.getExtraLabelColorRes())
        );
        // Hidden details use GONE rather than INVISIBLE, so they free their space.
        lotoResultView.setDetailsVisibility(configuration.isDetailsHidden() ? GONE : VISIBLE);
    }

    @Override
    public void setDrawData(ResultItem.DrawItem data) {
        DrawViewModel drawResult = data.getDrawResult();

        LotoGameResultView resultView = binding.lotoResultView;
        resultView.setNumbers(drawResult.getNumbers(), drawResult.getExtraNumbers());
        resultView.setupDescriptionAndDetails(drawResult);
        resultView.setNextRoundFund(drawResult);
        resultView.setTitle(drawResult.getTitle());

        // The divider stays only for completed draws; every other DrawItem subtype collapses it.
        if (data instanceof ResultItem.DrawItem.Completed) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
        }
    }
}
