/*
 * Inflates the all-results tab's layout and looks up its toolbar, refresh container, list and
 * progress view by id once, so callers read fields instead of repeating the lookups. The toolbar
 * is wrapped in its own nested binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.taltevio.mloterija.R;

/** Binding of layout results_all: the all-results tab. */
public final class ResultsAllBinding implements LayoutBinding {
    public final LinearLayout rootView;
    public final ToolbarBinding toolbarBinding;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final View progressView;

    private ResultsAllBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // If an id is missing from the layout, its field holds null here instead of failing at
        // construction.
        toolbarBinding = new ToolbarBinding(rootView.findViewById(R.id.toolbar));
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        progressView = rootView.findViewById(R.id.progressView);
    }

    public static ResultsAllBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached. The cast needs the layout's
        // root to be a LinearLayout, or it throws ClassCastException.
        return new ResultsAllBinding((LinearLayout) inflater.inflate(R.layout.results_all, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The tab's toolbar. */
    public static final class ToolbarBinding implements LayoutBinding {
        public final Toolbar toolbar;

        public ToolbarBinding(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        @Override
        public Toolbar getRoot() {
            return toolbar;
        }
    }
}
