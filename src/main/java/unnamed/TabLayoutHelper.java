package unnamed;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** Ties a tab row to its pager and colours it. */
public final class TabLayoutHelper {

    public static void setupWithViewPager(Context context, TabLayout tabLayout, ViewPager viewPager) {
        // Tabs are rebuilt from the pager adapter's page titles and follow its page changes.
        tabLayout.setupWithViewPager(viewPager);
    }

    /** The selected tab's indicator and text take the given colour. */
    public static void applyTabStyle(TabLayout tabLayout, int color) {
        tabLayout.setSelectedTabIndicatorColor(color);
        // Unselected tabs keep their default text colour. Only the selected text takes the new
        // one.
        tabLayout.setTabTextColors(tabLayout.getTabTextColors().getDefaultColor(), color);
    }
}
