/*
 * Feeds a ViewPager one view per tab descriptor. setTabs replaces the array and tells the pager to
 * rebuild. instantiateItem builds a page from the descriptor's content and attaches it, and
 * destroyItem detaches it again. The page object the pager tracks is the view itself, so
 * isViewFromObject compares by identity.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/** Pages of a tabbed screen: one view per tab descriptor, titled by it. */
public class TabsAdapter extends PagerAdapter {
    public final Context context;
    /**
     * Starts as an empty array, so getCount is 0 until setTabs is called.
     */
    public TabProvider.TabDescriptor[] tabs = new TabProvider.TabDescriptor[0];

    public TabsAdapter(Context context) {
        this.context = context;
    }

    public void setTabs(TabProvider.TabDescriptor[] tabs) {
        this.tabs = tabs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tabs.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs[position].title.get(context);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup view = tabs[position].content.create(container);
        // A content view that is already attached to a parent is not added again, because addView
        // throws for a view that already has a parent.
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
