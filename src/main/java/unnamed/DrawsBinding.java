/*
 * Inflates the draws layout, whose root is a SwipeRefreshLayout, and finds the RecyclerView inside
 * it; the list fragments show their rows there and drive its refresh spinner.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.taltevio.mloterija.R;

/** View binding for R.layout.draws: a pull-to-refresh list. */
public final class DrawsBinding implements LayoutBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;

    public final RecyclerView recyclerView;

    public DrawsBinding(SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return swipeRefreshLayout;
    }

    public static DrawsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets the parent supply layout params, and
        // returns the root itself so it can be cast.
        SwipeRefreshLayout root = (SwipeRefreshLayout) inflater.inflate(R.layout.draws, parent, false);
        if (attachToParent) {
            // The parent must not be null when attaching is asked for.
            parent.addView(root);
        }
        return new DrawsBinding(root, ViewFinder.findView(root, R.id.recycler_view));
    }
}
