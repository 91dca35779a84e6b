/*
 * ViewPager that ignores touch while locked, so the user can't drag between pages, but page
 * changes made in code still work.
 */
package co.taltevio.mloterija.ui.shared;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Paging control; swiping is allowed until setSwipeLocked(true).
 */
public class DisebleableViewPager extends ViewPager {

    public boolean swipeLocked = false;

    public DisebleableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeLocked(boolean locked) {
        swipeLocked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touch handling runs only while swiping is not locked.
        return !swipeLocked && super.onInterceptTouchEvent(ev);
    }

    /**
     * Returning false while locked leaves the event unconsumed, so it goes back up to the parent
     * views.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !swipeLocked && super.onTouchEvent(ev);
    }

}
