/*
 * Bottom bar that lets a logical tab be shown as another tab. The caller's id is kept in
 * selectedTab while the bar highlights the id the TabMapper maps it to, and listeners are told the
 * logical id.
 */
package co.taltevio.mloterija.ui.shared;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import unnamed.BottomTabBar;
import unnamed.TabSelectListener;

public class FakeTabBottomBar extends BottomTabBar {

    public interface TabMapper {
        @IdRes
        int mapTab(@IdRes int tabId);
    }

    public int selectedTab;
    public TabMapper transformation;

    public FakeTabBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnTabSelectListener(@Nullable TabSelectListener tabSelectListener) {
        super.setOnTabSelectListener(position -> notifyTabSelected(tabSelectListener, position));
    }

    @Override
    public void selectTabWithId(@IdRes int resId) {
        selectedTab = resId;
        super.selectTabWithId(transformTab(resId));
    }

    public void setTransformation(TabMapper transformation) {
        this.transformation = transformation;
    }

    @IdRes
    public final int transformTab(@IdRes int original) {
        return transformation != null
                ? transformation.mapTab(original)
                : original;
    }

    /**
     * Example: the mapper turns A into B. After selectTabWithId(A), a selection of B matches
     * transformTab(A), so A is kept and reported; a selection of C replaces it and C is reported.
     * The lambda's position is a tab id.
     */
    private void notifyTabSelected(TabSelectListener tabSelectListener, @IdRes int originalTabId) {
        boolean tabReSelected = originalTabId == transformTab(selectedTab);

        selectedTab = tabReSelected
                ? selectedTab
                : originalTabId;

        if (tabSelectListener != null) {
            tabSelectListener.onTabSelected(selectedTab);
        }
    }

}
