/*
 * Holds the views of the tabbed toolbar layout. inflate creates the layout without a parent and
 * finds the toolbar first. It builds the nested ToolbarLayoutBinding from that toolbar and the
 * title found inside it. It then looks up the tabs container, the tab layout and the pager from
 * the root and passes everything to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.shared.DisebleableViewPager;

import com.google.android.material.tabs.TabLayout;

/** View binding for R.layout.fragment_tabbed_toolbar: toolbar, tab row and pager. */
public final class FragmentTabbedToolbarBinding implements LayoutBinding {
    public final LinearLayout contentLayout;

    public final ToolbarLayoutBinding toolbarLayout;

    public final LinearLayout tabsContainer;

    public final TabLayout tabLayout;

    public final DisebleableViewPager viewPager;

    public FragmentTabbedToolbarBinding(LinearLayout contentLayout, ToolbarLayoutBinding toolbarLayout,
            LinearLayout tabsContainer, TabLayout tabLayout, DisebleableViewPager viewPager) {
        this.contentLayout = contentLayout;
        this.toolbarLayout = toolbarLayout;
        this.tabsContainer = tabsContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return contentLayout;
    }

    public static FragmentTabbedToolbarBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_tabbed_toolbar, null, false);
        // The toolbar has to be found before the title, because the title is searched for only
        // inside the toolbar, not across the whole layout.
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        // The top view of fragment_tabbed_toolbar must be a LinearLayout, or this cast throws
        // ClassCastException.
        return new FragmentTabbedToolbarBinding((LinearLayout) root,
                new ToolbarLayoutBinding(toolbar, toolbar.findViewById(R.id.toolbar_title)),
                root.findViewById(R.id.tabs_container), root.findViewById(R.id.tab_layout),
                root.findViewById(R.id.view_pager));
    }

    /** The toolbar and its title. */
    public static final class ToolbarLayoutBinding implements LayoutBinding {
        public final Toolbar rootView;

        public final TextView titleText;

        /**
         * Only stores the two views and does no lookups, so the caller must pass a title that
         * lives inside this toolbar.
         */
        public ToolbarLayoutBinding(Toolbar rootView, TextView titleText) {
            this.rootView = rootView;
            this.titleText = titleText;
        }

        @Override
        public Toolbar getRoot() {
            return rootView;
        }
    }
}
