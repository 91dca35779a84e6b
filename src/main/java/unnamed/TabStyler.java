package unnamed;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Connects a TabLayout to its pager and colours its tab texts.
 */
public final class TabStyler {

    /**
     * Only static helpers, so there are no instances.
     */
    private TabStyler() {
    }

    public static void setupWithViewPager(Context context, TabLayout tabLayout, ViewPager viewPager) {
        tabLayout.setupWithViewPager(viewPager);
    }

    public static void setTextColor(TabLayout tabLayout, int color) {
        // Selected and unselected tabs take the same colour, so the text shows no selection.
        tabLayout.setTabTextColors(color, color);
    }
}
