package unnamed;

import androidx.annotation.IdRes;

/** Told the id of the tab that the bottom bar selected. */
public interface TabSelectListener {
    /**
     * tabId is a view id resource, not a position in the bar.
     */
    void onTabSelected(@IdRes int tabId);
}
