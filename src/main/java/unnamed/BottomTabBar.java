package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/**
 * Bottom bar of tabs: each child view is a tab and its view id is the tab id. A tap or
 * selectTabWithId selects the tab and tells the listener.
 */
public class BottomTabBar extends LinearLayout {

    public TabSelectListener tabSelectListener;
    /**
     * NO_ID until a tab is selected.
     */
    public int currentTabId = View.NO_ID;

    public BottomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Only the children present at inflation get click listeners. Tabs added later do not.
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setOnClickListener(v -> selectTab(v.getId()));
        }
    }

    public void setOnTabSelectListener(@Nullable TabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    public void selectTabWithId(@IdRes int resId) {
        selectTab(resId);
    }

    /** A tap selects its tab here, not through selectTabWithId. */
    public final void selectTab(@IdRes int resId) {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            // At most one tab ends up selected. An id that matches no child leaves none selected.
            tab.setSelected(tab.getId() == resId);
        }
        // The id is stored even when no child has it.
        currentTabId = resId;
        // The listener is also told when the current tab is selected again.
        if (tabSelectListener != null) {
            tabSelectListener.onTabSelected(resId);
        }
    }

    @IdRes
    public int getCurrentTabId() {
        return currentTabId;
    }
}
