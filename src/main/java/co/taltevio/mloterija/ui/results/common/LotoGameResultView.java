/*
 * The constructor builds five child views in code: title, ball row, description, prize table and
 * fund. The order they are added in is their order on screen. The colour setters only store the
 * ball colours, and ball reads them each time a ball is made, so they must be set before
 * setNumbers. setRoundIndex must come before setTitle. setupDescriptionAndDetails fills the balls,
 * the description and the prize table from one DrawViewModel. setNextRoundFund fills the fund line
 * from the same kind of model.
 */
package co.taltevio.mloterija.ui.results.common;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import co.taltevio.mloterija.R;

import java.util.List;

import unnamed.DimenResolver;
import unnamed.DrawViewModel;

/**
 * One result of a draw: its title, the drawn numbers as coloured balls (extra numbers in their own
 * colours), the draw's description, the prize table and the next draw's fund.
 */
public class LotoGameResultView extends LinearLayout {

    public int primaryColor;
    public int normalNumberCircleColor;
    public int normalNumberLabelColor;
    public int extraNumberCircleColor;
    public int extraNumberLabelColor;
    /**
     * -1 means no round prefix on the title.
     */
    public int roundIndex = -1;

    public final TextView titleView;
    public final LinearLayout numbersView;
    public final TextView descriptionView;
    public final LightWeightDetailsView detailsView;
    public final TextView fundView;

    public LotoGameResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LotoGameResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // The normal_margin dimension pads all four sides equally.
        int margin = DimenResolver.getPixelSize(context, R.dimen.normal_margin);
        setPadding(margin, margin, margin, margin);
        titleView = new TextView(context);
        numbersView = new LinearLayout(context);
        descriptionView = new TextView(context);
        detailsView = new LightWeightDetailsView(context, null);
        fundView = new TextView(context);
        addView(titleView);
        addView(numbersView);
        addView(descriptionView);
        addView(detailsView);
        addView(fundView);
    }

    /**
     * The colour is stored and also applied right away to the title and the prize table.
     */
    public void setPrimaryColor(int color) {
        primaryColor = color;
        titleView.setTextColor(color);
        detailsView.setColor(color);
    }

    public void setDetailsColor(int color) {
        descriptionView.setTextColor(color);
    }

    /**
     * Balls already shown keep their old colour; only balls made by later setNumbers calls use the
     * new one.
     */
    public void setNormalNumberCircleColor(int color) {
        normalNumberCircleColor = color;
    }

    public void setNormalNumberLabelColor(int color) {
        normalNumberLabelColor = color;
    }

    public void setExtraNumberCircleColor(int color) {
        extraNumberCircleColor = color;
    }

    public void setExtraNumberLabelColor(int color) {
        extraNumberLabelColor = color;
    }

    public void setDetailsVisibility(int visibility) {
        descriptionView.setVisibility(visibility);
        detailsView.setVisibility(visibility);
    }

    /** The round of a draw with several rounds; shown before the title. */
    public void setRoundIndex(int roundIndex) {
        // Only setTitle reads this, so setting it after the title has no effect until setTitle
        // runs again.
        this.roundIndex = roundIndex;
    }

    /** The title's and the fund's colours, as colour resources. */
    public void setColors(int primaryColorRes, int secondaryColorRes) {
        // This takes colour resource ids, not colour ints. It shares the title with
        // setPrimaryColor, and whichever call runs last wins.
        titleView.setTextColor(ContextCompat.getColor(getContext(), primaryColorRes));
        fundView.setTextColor(ContextCompat.getColor(getContext(), secondaryColorRes));
    }

    public void setTitle(CharSequence title) {
        // With roundIndex 0 and the title "Draw", the text is "1. Draw"; -1 leaves the title as
        // given. The concatenation makes a plain String, so any styling spans in the title are
        // lost.
        titleView.setText(roundIndex >= 0 ? (roundIndex + 1) + ". " + title : title);
    }

    public void setNumbers(List<Integer> numbers, List<Integer> extraNumbers) {
        // The old balls are cleared so that repeated calls do not pile up balls.
        numbersView.removeAllViews();
        for (Integer number : numbers) {
            numbersView.addView(ball(number, normalNumberCircleColor, normalNumberLabelColor));
        }
        // Null extras give normal balls only. The normal numbers list itself must not be null.
        if (extraNumbers != null) {
            for (Integer number : extraNumbers) {
                numbersView.addView(ball(number, extraNumberCircleColor, extraNumberLabelColor));
            }
        }
    }

    public final TextView ball(int number, int circleColor, int labelColor) {
        // The width and height are both action_bar_icon_dimension, so the oval background draws as
        // a circle.
        int size = DimenResolver.getPixelSize(getContext(), R.dimen.action_bar_icon_dimension);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(circleColor);
        TextView ball = new TextView(getContext());
        ball.setBackground(circle);
        ball.setGravity(Gravity.CENTER);
        ball.setTextColor(labelColor);
        ball.setText(String.valueOf(number));
        LayoutParams params = new LayoutParams(size, size);
        // The end margin spaces each ball from the next one in the row.
        params.setMarginEnd(DimenResolver.getPixelSize(getContext(), R.dimen.smaller_margin));
        ball.setLayoutParams(params);
        return ball;
    }

    /** The numbers, the description (details joined by lines) and the prize table. */
    public void setupDescriptionAndDetails(DrawViewModel drawResult) {
        setNumbers(drawResult.getNumbers(), drawResult.getExtraNumbers());
        // Each detail goes on its own line. An empty list gives empty text.
        descriptionView.setText(TextUtils.join("\n", drawResult.getDetails()));
        detailsView.setPrizes(drawResult.getItems());
    }

    public void setNextRoundFund(DrawViewModel drawResult) {
        fundView.setText(drawResult.getSubtitle());
        // TextUtils.isEmpty treats null as empty, so a missing subtitle hides the fund line.
        fundView.setVisibility(TextUtils.isEmpty(drawResult.getSubtitle()) ? GONE : VISIBLE);
    }
}
