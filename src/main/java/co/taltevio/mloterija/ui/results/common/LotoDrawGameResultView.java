/*
 * Lottery-draw row that the results list binds through the DrawGameResultView calls. On top of the
 * inherited number and detail display, it owns a dashed divider child that is added at
 * construction and shown or hidden for each item. Completed draws and inverted in-progress draws
 * show the divider; other in-progress draws and round rows hide it. setConfiguration sets the
 * number colors and setDrawData may then swap them, so calling setConfiguration before
 * setDrawData, as the adapter does, matters.
 */
package co.taltevio.mloterija.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import co.taltevio.mloterija.R;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.CollectionUtils;
import androidx.core.content.ContextCompat;
import unnamed.DrawGameResultView;
import unnamed.DrawResult;
import unnamed.ResultItem;
import unnamed.GameConfiguration;
import kotlin.jvm.internal.Intrinsics;

public final class LotoDrawGameResultView extends LotoGameResultView implements DrawGameResultView {

    {
        addDivider();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public View divider;

    // Swaps the normal and extra number colors
    private final void setInverted(boolean inverted) {
        // Only true has any effect. False leaves the colors as they are, so an inverted row stays
        // inverted until setConfiguration sets the colors again. The temporaries hold the extra
        // colors while the normal ones are copied over.
        if (inverted) {
            int extraCircleColor = extraNumberCircleColor;
            int extraLabelColor = extraNumberLabelColor;
            setExtraNumberCircleColor(normalNumberCircleColor);
            setExtraNumberLabelColor(normalNumberLabelColor);
            setNormalNumberCircleColor(extraCircleColor);
            setNormalNumberLabelColor(extraLabelColor);
        }
    }

    @Override
    public void setRoundIndex(int roundIndex) {
        super.setRoundIndex(roundIndex);
        // Round rows never show the divider.
        hideDivider();
    }

    @Override
    public void setConfiguration(GameConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        setPrimaryColor(ContextCompat.getColor(getContext(), configuration.getCircleColorRes()));

        setNormalNumberCircleColor(ContextCompat.getColor(getContext(), configuration.getCircleColorRes()));
        setNormalNumberLabelColor(ContextCompat.getColor(getContext(), configuration.getLabelColorRes()));

        setExtraNumberCircleColor(ContextCompat.getColor(getContext(), configuration.getExtraCircleColorRes()));
        setExtraNumberLabelColor(ContextCompat.getColor(getContext(), configuration.getExtraLabelColorRes()));

        setDetailsVisibility(configuration.isDetailsHidden() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setDrawData(ResultItem.DrawItem drawItem) {
        Intrinsics.checkNotNullParameter(drawItem, "data");
        DrawResult data = drawItem.getDrawResult();
        setColors(data.getPrimaryColorRes(), data.getSecondaryColorRes());

        // When the details list is empty, the details already on the view are left as they were.
        if (!CollectionUtils.isNullOrEmpty(data.getDetails())) {
            setupDescriptionAndDetails(data);
        }

        setNextRoundFund(data);

        setTitle(data.getTitle());

        // DrawItem subtypes other than Completed and InProgress leave the divider as it was.
        if (drawItem instanceof ResultItem.DrawItem.Completed) {
            showDivider();
        } else if (drawItem instanceof ResultItem.DrawItem.InProgress) {
            boolean isInverted = ((ResultItem.DrawItem.InProgress) drawItem).isInverted();
            if (isInverted) {
                setInverted(true);
                showDivider();
            } else {
                hideDivider();
            }
        }
    }

    public final void addDivider() {
        divider = LayoutInflater.from(getContext()).inflate(R.layout.dashed_line, this, false);
        addView(divider);
    }

    public final void hideDivider() {
        // Throws Kotlin's uninitialized-property exception if divider is missing.
        if (divider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("divider");
        }
        divider.setVisibility(View.GONE);
    }

    public final void showDivider() {
        if (divider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("divider");
        }
        divider.setVisibility(View.VISIBLE);
    }

    public LotoDrawGameResultView(Context context, AttributeSet attributeSet) {
        // defStyleAttr 0 means no default style attribute is applied.
        this(context, attributeSet, 0);
    }

    public LotoDrawGameResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
