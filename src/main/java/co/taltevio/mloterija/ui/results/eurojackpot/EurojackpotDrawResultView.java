/*
 * Shows a Eurojackpot draw result by passing numbers, texts and colours to a LotoGameResultView
 * reached through the view binding, and adds a dashed divider line that this layout owns. The
 * divider is inflated and appended in the constructor. The binding is only created in
 * onFinishInflate, so setConfiguration, setDrawData and setRoundIndex all need inflation to have
 * finished. Colour resource ids from the configuration are resolved to colour ints before they
 * reach the child view. The divider's visibility is set both by the draw item's state and by round
 * indexing.
 */
package co.taltevio.mloterija.ui.results.eurojackpot;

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
import unnamed.EurojackpotResultBinding;
import unnamed.GameConfiguration;

public final class EurojackpotDrawResultView extends LinearLayout implements DrawGameResultView {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Null until onFinishInflate binds it; each override below dereferences it.
     */
    public EurojackpotResultBinding binding;
    public View divider;

    public EurojackpotDrawResultView(Context context, AttributeSet attrs) {
        // Passes 0 as the default style attribute, so no theme default style is looked up.
        this(context, attrs, 0);
    }

    public EurojackpotDrawResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addDivider();
    }

    @Override
    public void setRoundIndex(int index) {
        binding.lotoResultView.setRoundIndex(index);

        // Shown whatever the item's state, so calling this after setDrawData undoes the hiding
        // done there for non-completed draws.
        divider.setVisibility(View.VISIBLE);
    }

    public final void addDivider() {
        // attachToRoot is false, so inflate returns the line itself rather than this parent, and
        // addView then appends it. When this view comes from XML, the line is added before the
        // children the inflater adds after construction.
        divider = LayoutInflater.from(getContext())
                .inflate(R.layout.dashed_line, EurojackpotDrawResultView.this, false);
        addView(divider);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        binding = EurojackpotResultBinding.bind(this);
    }

    @Override
    public void setConfiguration(GameConfiguration configuration) {
        LotoGameResultView lotoResultView = binding.lotoResultView;

        // The primary colour and the extra-number circle colour both come from the same extra
        // circle colour resource.
        lotoResultView.setPrimaryColor(
                ContextCompat.getColor(lotoResultView.getContext(), configuration.getExtraCircleColorRes())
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
        // A hidden-details configuration collapses the details with GONE, so they take no layout
        // space.
        lotoResultView.setDetailsVisibility(configuration.isDetailsHidden() ? GONE : VISIBLE);
    }

    @Override
    public void setDrawData(ResultItem.DrawItem data) {
        DrawViewModel drawResult = data.getDrawResult();

        LotoGameResultView lotoResultView = binding.lotoResultView;
        lotoResultView.setNumbers(drawResult.getNumbers(), drawResult.getExtraNumbers());
        lotoResultView.setupDescriptionAndDetails(drawResult);
        lotoResultView.setNextRoundFund(drawResult);
        lotoResultView.setTitle(drawResult.getTitle());

        // Only completed draws keep the divider; any other DrawItem subtype hides it.
        if (data instanceof ResultItem.DrawItem.Completed) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
        }
    }
}
