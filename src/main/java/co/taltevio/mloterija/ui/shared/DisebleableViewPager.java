package co.taltevio.mloterija.ui.shared;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Paging control; swipeEnabled starts false.
 */
public class DisebleableViewPager extends ViewPager {

    public boolean swipeEnabled = false;

    public DisebleableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touch handling runs only while swipeEnabled is false, so setting it true stops swiping.
        return !swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !swipeEnabled && super.onTouchEvent(ev);
    }

}
