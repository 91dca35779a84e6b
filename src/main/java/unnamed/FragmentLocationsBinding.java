/*
 * Holds the views of the locations layout: a tab row, a filter spinner, a progress bar and a pager
 * under a LinearLayout root. inflate builds the layout without a parent and passes it to bind,
 * which looks up each child by id and hands them all to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import co.taltevio.mloterija.R;

public final class FragmentLocationsBinding implements LayoutBinding {
    public final LinearLayout rootView;

    public final TabLayout tabs;

    public final Spinner filter;

    public final ProgressBar progress;

    public final ViewPager pager;

    public FragmentLocationsBinding(LinearLayout rootView, TabLayout tabs, Spinner filter, ProgressBar progress, ViewPager pager) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.filter = filter;
        this.progress = progress;
        this.pager = pager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * findViewById returns null for an id the layout lacks, and that null is stored in the field
     * as is. The root must be a LinearLayout, or the cast throws.
     */
    public static FragmentLocationsBinding bind(View view) {
        return new FragmentLocationsBinding((LinearLayout) view, view.findViewById(R.id.tabs), view.findViewById(R.id.filter),
                view.findViewById(R.id.progress), view.findViewById(R.id.pager));
    }

    public static FragmentLocationsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_locations, null, false));
    }
}
