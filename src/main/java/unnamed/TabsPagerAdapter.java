/*
 * Serves fragment pages for a ViewPager, one per title resource, and resumes only the page on
 * screen. As the pager creates or restores each page, instantiateItem records it by position in
 * fragments. setPrimaryItem records the page on screen in current. getFragment and refresh read
 * these records, so getFragment gives null and refresh does nothing until the pager has made those
 * calls.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The tickets' pages, one per title: every bought ticket first, then the saved payment tickets,
 * the page that TabbedToolbarFragment hands its selection toolbar to. Refreshing reloads the page
 * on screen.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter implements Refreshable {

    public final Fragment host;
    public final int[] titles;
    public final Fragment[] fragments;
    public Fragment current;

    public TabsPagerAdapter(FragmentManager fragmentManager, Fragment host, int[] titles) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.host = host;
        this.titles = titles;
        this.fragments = new Fragment[titles.length];
    }

    @Override
    public Fragment getItem(int position) {
        // Position 1 gets a TicketsFragment. Every other position, including 0 and any past 1,
        // gets an ElectronicTicketsFragment.
        return position == 1 ? TicketsFragment.createInstance() : ElectronicTicketsFragment.newInstance();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super may return a fragment the FragmentManager already holds instead of calling
        // getItem, so the array caches the fragment the pager actually shows.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments[position] = fragment;
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        current = (Fragment) object;
    }

    public Fragment getFragment(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return host.getString(titles[position]);
    }

    @Override
    public void refresh() {
        if (current instanceof Refreshable) {
            ((Refreshable) current).refresh();
        }
    }
}
