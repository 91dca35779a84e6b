/*
 * Wraps a banner view that is already inflated and looks up its icon and its two action buttons by
 * id once. bind neither inflates nor checks anything, so an id absent from the view leaves its
 * field null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import co.taltevio.mloterija.R;

/** Binding of layout results_all_header_view: a game's banner in the all-results list. */
public final class ResultsAllHeaderBinding implements LayoutBinding {
    public final View rootView;
    public final ImageView iconView;
    public final View generateButton;
    public final View pastResultsButton;

    private ResultsAllHeaderBinding(View rootView) {
        this.rootView = rootView;
        iconView = rootView.findViewById(R.id.iconView);
        generateButton = rootView.findViewById(R.id.generateButton);
        pastResultsButton = rootView.findViewById(R.id.pastResultsButton);
    }

    public static ResultsAllHeaderBinding bind(View view) {
        return new ResultsAllHeaderBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
