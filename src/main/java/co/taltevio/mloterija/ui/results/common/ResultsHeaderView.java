/*
 * ResultsHeaderView is a header layout showing a draw date, a description, a graph image and an
 * optional countdown bar. The bar is inflated from a stub only when first needed. The views are
 * bound in onFinishInflate, so every setter that touches binding needs inflation to be finished.
 * setTimer stores its target time and listeners. onAttachedToWindow uses them to start a new
 * countdown, and onDetachedFromWindow stops the running one.
 */
package co.taltevio.mloterija.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import co.taltevio.mloterija.ui.shared.views.TimerBarView;

import org.threeten.bp.ZonedDateTime;

import unnamed.AttrIds;
import unnamed.ResultsHeaderBinding;
import unnamed.FontWeight;
import unnamed.CountdownTimer;
import unnamed.FontLoader;

public class ResultsHeaderView extends LinearLayout {

    public ResultsHeaderBinding binding;
    public int textColor = Color.BLACK;
    public ZonedDateTime targetTime;
    public CountdownTimer.Listener timerListener;
    public CountdownTimer timer;
    public View.OnClickListener liveClickListener;
    public TimerBarView timerBarView;

    public ResultsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        binding = ResultsHeaderBinding.bind(this);
        applyDateStyle();
    }

    /**
     * The stub can only be inflated once, so the inflated bar is cached and reused on every later
     * call.
     */
    private TimerBarView getTimerBarView() {
        if (timerBarView != null) {
            return timerBarView;
        }
        timerBarView = (TimerBarView) binding.timerBarStub.inflate();
        return timerBarView;
    }

    public final void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            // Index 0 is the first attribute of the resultsHeaderView styleable. recycle sits in
            // finally so the TypedArray is released even if reading fails.
            TypedArray a = getContext().obtainStyledAttributes(attrs, AttrIds.resultsHeaderView);
            try {
                textColor = a.getColor(0, Color.BLACK);
            } finally {
                a.recycle();
            }
        }
    }

    /**
     * A null description hides the view. A non-null one sets only the text and leaves the
     * visibility as it is.
     */
    public void setDescription(String descriptionText) {
        if (descriptionText != null) {
            binding.description.setText(descriptionText);
        } else {
            binding.description.setVisibility(GONE);
        }
    }

    public void setGraph(int graphRes) {
        binding.graph.setImageResource(graphRes);
    }

    public void setColor(int colorRes) {
        // The argument is used directly as a colour value and is not looked up as a resource.
        textColor = colorRes;
        binding.drawDate.setTextColor(textColor);
    }

    public void setDrawDate(String drawDate) {
        if (drawDate != null) {
            binding.drawDate.setText(drawDate);
        } else {
            // A null date hides the label and separator; the date text view itself keeps its
            // visibility.
            binding.drawDateLabel.setVisibility(GONE);
            binding.drawDateSeparator.setVisibility(GONE);
        }
    }

    public final void applyDateStyle() {
        Typeface typeface = FontLoader.getTypeface(getContext(), FontWeight.EXTRA_BOLD);
        binding.drawDate.setTypeface(typeface);
        binding.drawDate.setTextColor(textColor);
    }

    public void setTimer(
            ZonedDateTime targetDate, CountdownTimer.Listener listener,
            View.OnClickListener liveClickListener) {

        // These are kept so onAttachedToWindow can restart the countdown after the view is
        // detached and reattached.
        targetTime = targetDate;
        timerListener = listener;
        this.liveClickListener = liveClickListener;
        if (targetDate != null) {
            if (timer == null) {
                timer = new CountdownTimer(getTimerBarView(), listener);
            } else {
                // A running timer is stopped before it is replaced, so repeated calls never leave two
                // countdowns on the same bar.
                timer.stop();
                timer = new CountdownTimer(getTimerBarView(), listener);
            }
            // timerBarView is non-null here because getTimerBarView was called while creating the
            // timer just above.
            if (this.liveClickListener != null) {
                timerBarView.setOnLiveClickListener(this.liveClickListener);
            }
            timer.start(targetDate);
            getTimerBarView().setVisibility(VISIBLE);
        } else {
            // Hiding the bar still inflates the stub if it has not been inflated yet.
            getTimerBarView().setVisibility(GONE);
        }
    }

    public void setBarColors(int gradientStartColor, int gradientEndColor, TimerBarView.Style style) {
        // A left-to-right gradient between the two colours becomes the bar's background.
        GradientDrawable gradient = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{gradientStartColor, gradientEndColor});
        getTimerBarView().setBackground(gradient);
        getTimerBarView().setStyle(style);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A restart needs both the target time and a listener; the click listener may be null.
        if (targetTime != null && timerListener != null) {
            setTimer(targetTime, timerListener, liveClickListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The stored target time is kept, so attaching again starts a new countdown for it.
        if (timer != null) {
            timer.stop();
        }
        super.onDetachedFromWindow();
    }
}
