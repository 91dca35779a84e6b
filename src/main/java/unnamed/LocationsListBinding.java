/*
 * Holds the views of the locations_list layout: a SwipeRefreshLayout that is the root, and the
 * RecyclerView inside it, found by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.taltevio.mloterija.R;

public final class LocationsListBinding implements LayoutBinding {
    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public LocationsListBinding(SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return refreshLayout;
    }

    public static LocationsListBinding bind(View view) {
        // The view passed in must itself be the SwipeRefreshLayout, or the cast throws
        // ClassCastException.
        return new LocationsListBinding((SwipeRefreshLayout) view, view.findViewById(R.id.recyclerView));
    }

    public static LocationsListBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller must attach the root itself.
        return bind(inflater.inflate(R.layout.locations_list, null, false));
    }
}
