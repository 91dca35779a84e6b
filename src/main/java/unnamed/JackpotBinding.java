/*
 * Holds the jackpot screen's root, tab strip and pager, found once after inflation.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import co.taltevio.mloterija.R;

import com.google.android.material.tabs.TabLayout;

/** View binding for R.layout.fragment_jackpot: the page tabs above the pager. */
public final class JackpotBinding implements LayoutBinding {
    public final LinearLayout rootView;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public JackpotBinding(LinearLayout rootView, TabLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated without a parent. Its root must be a LinearLayout for the cast.
     * tab_layout and view_pager are looked up under that root, and a missing id gives a null
     * field.
     */
    public static JackpotBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_jackpot, null, false);
        return new JackpotBinding((LinearLayout) root, root.findViewById(R.id.tab_layout), root.findViewById(R.id.view_pager));
    }
}
