/*
 * Header for one game's group in the all-results list. It has a left-to-right gradient background,
 * an icon, and two buttons, generate and past results, whose clicks go to a ResultsActionListener
 * together with the game type. The binding is created in onFinishInflate, so the setters work only
 * on a view inflated from XML, after inflation has finished.
 */
package co.taltevio.mloterija.ui.results.all;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.GameTypes;
import unnamed.ResultsAllHeaderBinding;
import unnamed.ViewUtils;

public class ResultsAllHeaderView extends RelativeLayout {

    public ResultsAllHeaderBinding binding;

    public ResultsAllHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        binding = ResultsAllHeaderBinding.bind(this);
    }

    /**
     * A new drawable is built on every call, and the zero radius keeps the corners square.
     */
    public void setGradientBackground(int startColor, int endColor) {
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {startColor, endColor}
        );
        drawable.setCornerRadius(0.0f);
        setBackground(drawable);
    }

    public void setIconDrawable(Drawable drawable) {
        binding.iconView.setImageDrawable(drawable);
    }

    public void setFirstActionHidden(boolean hidden) {
        binding.generateButton.setVisibility(hidden ? GONE : VISIBLE);
    }

    public void setSecondActionHidden(boolean hidden) {
        binding.pastResultsButton.setVisibility(hidden ? GONE : VISIBLE);
    }

    /**
     * The lambda captures the game type, so binding again replaces both the listener and the old
     * type.
     */
    public void setOnGenerateListener(ResultsAllAdapter.ResultsActionListener listener, GameTypes.ConfigFactory type) {
        binding.generateButton.setOnClickListener((view) -> listener.onGenerateClicked(type));
    }

    public void setOnPastResultsListener(ResultsAllAdapter.ResultsActionListener listener, GameTypes.ConfigFactory type) {
        binding.pastResultsButton.setOnClickListener((view) -> listener.onPastResultsClicked(type));
    }

    public void setIconMarginLeft(int marginLeft) {
        ViewUtils.setStartMargin(binding.iconView, marginLeft);
    }

}
