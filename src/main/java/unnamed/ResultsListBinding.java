/*
 * Holds typed references to the results_list layout: a LinearLayout root, a nested results section
 * with its own binding, a progress bar and a recycler view. inflate never attaches while
 * inflating, and it adds the root to the parent only when asked. bind looks up each child by ID in
 * a fixed order and throws with the resource name of the first one that is missing.
 */
package unnamed;

import co.taltevio.mloterija.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class ResultsListBinding implements LayoutBinding {
    @NonNull public final LinearLayout rootView;

    @NonNull public final ResultsSectionBinding resultsSection;

    @NonNull public final ProgressBar progressBar;

    @NonNull public final RecyclerView recyclerView;

    public ResultsListBinding(@NonNull LinearLayout rootView,
            @NonNull ResultsSectionBinding resultsSection, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.resultsSection = resultsSection;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResultsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the returned view is the layout root, which bind expects. Attaching happens
        // on the next line, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.results_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResultsListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the missing view for the message
        // after the block.
        missingId: {
            View resultsSection;
            id = R.id.results_section;
            resultsSection = ViewFinder.findView(rootView, id);
            if (resultsSection == null) {
                break missingId;
            }
            // The nested section is bound at once, so a view missing inside it fails in
            // ResultsSectionBinding.bind before the progress bar and recycler view are checked.
            ResultsSectionBinding binding_resultsSection = ResultsSectionBinding.bind(resultsSection);

            View progressBar;
            id = R.id.progress_bar;
            progressBar = ViewFinder.findView(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            RecyclerView recyclerView;
            id = R.id.recycler_view;
            recyclerView = ViewFinder.findView(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root and the progress bar are held as View and cast here, so a root that is not
            // a LinearLayout throws ClassCastException.
            return new ResultsListBinding((LinearLayout) rootView, binding_resultsSection,
                    (ProgressBar) progressBar, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
