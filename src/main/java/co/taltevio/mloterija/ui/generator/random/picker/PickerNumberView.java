/*
 * Number label that can be dragged straight down as a swipe gesture. A move past a small dead zone
 * sets the translation to the distance beyond that zone, capped at a maximum travel, and reports
 * the start of the swipe and each time the cap is reached or left. On release or cancel the label
 * springs back to zero: the released callback fires at once and the animation end callback when
 * the spring finishes, both with whether the cap was held. Optional attributes can switch the drag
 * off.
 */
package co.taltevio.mloterija.ui.generator.random.picker;

import co.taltevio.mloterija.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import unnamed.AttrIds;
import unnamed.DimenResolver;
import unnamed.Logger;
import androidx.appcompat.widget.AppCompatTextView;

public class PickerNumberView extends AppCompatTextView {

    /**
     * touchStartY is the y of the last down event, startOffset the dead zone before a swipe
     * counts, and maxTravel the translation cap.
     */
    public float touchStartY;
    public float startOffset;
    public float maxTravel;
    public float lastTouchY;
    public boolean swipingEnabled = true;
    /**
     * True while the translation is held at maxTravel; it makes each crossing of the cap fire only
     * once.
     */
    public boolean reachedEnd;

    public boolean swipeStarted;

    public SwipeListener swipeListener;

    public PickerNumberView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public final void readAttributes(final AttributeSet attrs) {
        maxTravel = DimenResolver.resolve(getContext(), R.dimen.picker_number_max_travel);
        startOffset = DimenResolver.resolve(getContext(), R.dimen.number_spacing);

        if (attrs != null) {
            final TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, AttrIds.PICKER_NUMBER_VIEW, 0, 0);
            swipingEnabled = ta.getBoolean(0, true);
            ta.recycle();
        }
    }

    /**
     * The distance from the down point is added to the current translation, so each move builds on
     * the last. With startOffset 16, maxTravel 200 and translation 0, a move of 100 gives nextY
     * 100 and an offset of 84; a next move of 110 gives 194 and 178. Anything below startOffset
     * returns 0 with no callbacks.
     */
    public final float computeTranslation(final float currentTouch) {
        final float diff = currentTouch - touchStartY;
        final float nextY = getTranslationY() + diff;

        if (nextY < startOffset) {
            return 0;
        } else {
            notifySwipeStart();
            final float limitedOffset = Math.min(Math.max(nextY - startOffset, 0), maxTravel);
            if (limitedOffset == maxTravel) {
                if (!reachedEnd && swipeListener != null) {
                    reachedEnd = true;
                    swipeListener.onMaxReached();
                }
            } else {
                if (reachedEnd && swipeListener != null) {
                    reachedEnd = false;
                    swipeListener.onMaxLeft();
                }
            }
            return limitedOffset;
        }
    }

    /**
     * Reports the swipe start only once per gesture; the flag is cleared on release.
     */
    public final void notifySwipeStart() {
        if (!swipeStarted && swipeListener != null) {
            swipeListener.onSwipeStarted();
        }
        swipeStarted = true;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
                // A gesture taken over by a parent springs back without counting as a full swipe.
                if (swipeStarted && reachedEnd) {
                    reachedEnd = false;
                    swipeListener.onMaxLeft();
                }
            // Cancel falls through to this case, so both spring the label back the same way.
            case MotionEvent.ACTION_UP:
                Logger.debug("ACTION UP");
                if (swipeStarted) {
                    animate()
                            .translationY(0f)
                            .setDuration(300)
                            .setInterpolator(new DecelerateInterpolator())
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(final Animator animation) {
                                    super.onAnimationEnd(animation);
                                    // Pins the translation to exactly zero once the spring
                                    // animation ends.
                                    setTranslationY(0);
                                    swipeListener.onSwipeAnimationEnd(reachedEnd);
                                }
                            })
                            .start();

                    // Fires before the spring animation, with the state held at the moment of
                    // release.
                    swipeListener.onSwipeReleased(reachedEnd);

                    swipeStarted = false;
                    // Returning here keeps the up event from the superclass, so the end of a swipe
                    // is not also handled as a click on the label.
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                Logger.debug("ACTION DOWN");
                touchStartY = event.getY();
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // With swiping off, moves leave the label in place and go straight to the
                // superclass.
                if (swipingEnabled) {
                    final float y = event.getY();
                    setTranslationY(computeTranslation(y));
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    public void setSwipingTriggerEnabled(final boolean swipingEnabled) {
        this.swipingEnabled = swipingEnabled;
    }

    public void setSwipeListener(final SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    /**
     * Every callback is required except onSwipeStateChanged, which does nothing unless overridden;
     * NumberPickerView calls it as the picker opens and closes.
     */
    public abstract static class SwipeListener {
        public abstract void onSwipeAnimationEnd(final boolean reachedEnd);
        public abstract void onSwipeStarted();
        public abstract void onMaxReached();
        public abstract void onMaxLeft();
        public abstract void onSwipeReleased(final boolean reachedEnd);

        public void onSwipeStateChanged(final boolean swiping){

        }
    }
}
