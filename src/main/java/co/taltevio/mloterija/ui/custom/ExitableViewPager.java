/*
 * Extends ViewPager to report an exit gesture on the last page. While on that page, touches track
 * the leftmost x seen since the finger went down, and lifting at or left of that point calls the
 * listener's onExit. On any other page the tracked value is reset, and every event still reaches
 * the normal paging code.
 */
package co.taltevio.mloterija.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ExitableViewPager extends ViewPager {
    public double touchStartX;
    public OnExitListener listener;

    public interface OnExitListener {
        void onExit();
    }

    public ExitableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final boolean isOnLastPage() {
        return getCurrentItem() == getAdapter().getCount() - 1;
    }

    public final void resetTouchStart() {
        touchStartX = 0.0D;
    }

    public void setListener(OnExitListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isOnLastPage()) {
            double x = ev.getX();
            switch(ev.getAction()) {
                case 0:
                    touchStartX = x;
                    break;
                case 1:
                    // Moves lower touchStartX to the smallest x so far, so this holds only when
                    // the finger lifts at its leftmost point. For example, down at 300, move to
                    // 200, up at 200 calls onExit, while up at 250 resets instead.
                    if (listener != null && x <= touchStartX) {
                        listener.onExit();
                    } else {
                        resetTouchStart();
                    }
                    break;
                case 2:
                    touchStartX = Math.min(touchStartX, x);
            }
        } else {
            resetTouchStart();
        }

        // The event is always passed on, so an exit gesture still lets ViewPager handle the touch.
        return super.onTouchEvent(ev);
    }
}
