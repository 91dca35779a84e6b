/*
 * Shows a bar with a timer text and a live button, and can animate the bar so it slides toward the
 * button and widens over it. initAttributes inflates the layout and reads the button style and
 * whether the timer is shown. Callers then set the text, the listener and the style. animateBar
 * either runs a WidthAnimation, which calls layoutBar on every frame, or applies layoutBar's end
 * state at once. On detach the view records whether that animation was still running, so that on
 * attach it can snap the bar to its end position.
 */
package co.taltevio.mloterija.ui.shared.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import co.taltevio.mloterija.R;

import unnamed.AttrIds;
import unnamed.TimerBarBinding;

public class TimerBarView extends RelativeLayout {
    public WidthAnimation animation;
    public TimerBarBinding binding;
    public boolean resumeAnimation;
    public boolean timerVisible;

    public TimerBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    /**
     * Shifts the target by offset and grows its width from baseWidth by widthDelta, both scaled by
     * interpolatedTime. For offset -40, baseWidth 200, widthDelta 80 and time 0.5, the bar moves
     * 20 pixels left and ends up 240 wide.
     */
    public static void layoutBar(View target, float offset, float baseWidth, float widthDelta, float interpolatedTime) {
        target.setTranslationX(offset * interpolatedTime);
        final ViewGroup.LayoutParams p = target.getLayoutParams();
        p.width = (int) (baseWidth + widthDelta * interpolatedTime);
        target.setLayoutParams(p);

        target.invalidate();
    }

    public boolean isTimerVisible() {
        return timerVisible;
    }

    public void setTimerText(CharSequence time) {
        binding.timerText.setText(time);
    }

    public void setLiveButtonEnabled(boolean enabled) {
        binding.liveButton.setEnabled(enabled);
    }

    public void setOnLiveClickListener(View.OnClickListener listener) {
        binding.liveButton.setOnClickListener(listener);
    }

    public void setStyle(Style style) {
        applyButtonStyle(style.drawable, style.color);
    }

    public void animateBar(boolean fade) {
        final float width = binding.bar.getWidth();
        final float baseWidth = binding.liveButton.getWidth();
        // baseWidth is the button width, so the last two terms cancel. What remains is the
        // distance from the bar's right edge to the button's left edge.
        final float offset = binding.liveButton.getX() - binding.bar.getX() - binding.bar.getWidth() + binding.liveButton.getWidth() - baseWidth;

        if (fade) {
            // The bar's current width is the starting width, and the button width is the amount
            // added by the end.
            animation = new WidthAnimation(binding.bar, offset, width, baseWidth);
            animation.setDuration(1000L);
            binding.bar.startAnimation(animation);
        } else {
            // Without fade the final state is applied at once, and no Animation object is left to
            // resume.
            layoutBar(binding.bar, offset, width, baseWidth, 1.0f);
        }
    }

    public void fadeInContent(boolean fade) {
        // Content is shown only when the timer is enabled; fading out has no such check.
        if (timerVisible) {

            if (fade) {
                binding.content.animate().alpha(1.0f);
            } else {
                binding.content.setAlpha(1.0f);
            }

        }
    }

    public void fadeOutContent(boolean fade) {
        if (fade) {
            // Fades the content shown by fadeInContent.
            binding.content.animate().alpha(0.0f);
        } else {
            binding.content.setAlpha(0.0f);
        }
    }

    /**
     * Undoes animateBar by dropping the running animation, clearing the shift and returning the
     * width to wrap its content.
     */
    public void resetBar() {
        binding.bar.clearAnimation();
        binding.bar.setTranslationX(0);

        final ViewGroup.LayoutParams p = binding.bar.getLayoutParams();
        p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.bar.setLayoutParams(p);

        invalidate();
    }

    public final void initAttributes(AttributeSet attrs) {
        // The layout is inflated into this view itself, so the binding can find its children right
        // away.
        LayoutInflater.from(getContext()).inflate(R.layout.view_timer_bar, this);
        binding = TimerBarBinding.bind(this);
        timerVisible = true;

        Drawable buttonBackground = null;
        // These defaults apply when no attributes are given. A null background leaves the layout's
        // own button background in place.
        int buttonTextColor = 0;

        if (attrs != null) {
            TypedArray tat = getContext().obtainStyledAttributes(attrs, AttrIds.TimerBarView);

            //noinspection TryFinallyCanBeTryWithResources
            try {
                buttonBackground = tat.getDrawable(0);
                buttonTextColor = tat.getColor(2, 0xFF000000);
                timerVisible = tat.getBoolean(1, true);
            } finally {
                tat.recycle();
            }
        }

        applyButtonStyle(buttonBackground, buttonTextColor);

        // With the timer hidden, the live button is removed from layout entirely.
        if (!timerVisible) {
            binding.liveButton.setVisibility(View.GONE);
        }
    }

    public final void applyButtonStyle(Drawable buttonBackground, int buttonTextColor) {
        binding.liveButton.setTextColor(buttonTextColor);
        if (buttonBackground != null) {
            binding.liveButton.setBackground(buttonBackground);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view animation is not restarted; instead the bar is put straight into its end
        // position.
        if (resumeAnimation && animation != null) {
            layoutBar(animation.target, animation.offset, animation.baseWidth, animation.widthDelta, 1.0f);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // This is true only for an animation that had started but not ended when the view left the
        // window.
        this.resumeAnimation = animation != null && animation.hasStarted() && !animation.hasEnded();
        super.onDetachedFromWindow();
    }

    /**
     * Drives layoutBar from the animation clock and keeps the values onAttachedToWindow needs to
     * rebuild the end state.
     */
    public static class WidthAnimation extends Animation {
        public final float baseWidth;
        public final float offset;
        public final View target;
        public final float widthDelta;

        @SuppressWarnings("WeakerAccess")
        public WidthAnimation(View target, float offset, float baseWidth, float widthDelta) {
            this.target = target;
            this.offset = offset;
            this.baseWidth = baseWidth;
            this.widthDelta = widthDelta;
            // Keeps the final transformation in place after the animation ends.
            setFillAfter(true);
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            TimerBarView.layoutBar(target, offset, baseWidth, widthDelta, interpolatedTime);
        }
    }

    /**
     * Pairs a button background with a text color for setStyle. A null drawable keeps the current
     * background.
     */
    public static class Style {
        public final int color;
        public final Drawable drawable;

        public Style(Drawable drawable, int color) {
            this.drawable = drawable;
            this.color = color;
        }
    }
}
