/*
 * Holds the views of a results sub-header. bind looks up the title TextView inside a
 * ResultsSubHeaderView and pairs the two, and getRoot returns that header view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import co.taltevio.mloterija.ui.results.common.ResultsSubHeaderView;

import co.taltevio.mloterija.R;

public final class ResultsSubHeaderBinding implements LayoutBinding {
    public final ResultsSubHeaderView root;

    public final TextView titleText;

    public ResultsSubHeaderBinding(ResultsSubHeaderView root, TextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }

    @Override
    public ResultsSubHeaderView getRoot() {
        return root;
    }

    public static ResultsSubHeaderBinding bind(View view) {
        int i;
        TextView titleText = (TextView) ViewFinder.findView(view, R.id.title);
        // A missing title throws NullPointerException naming the resource ID, so a layout mismatch
        // surfaces at bind time.
        if (titleText == null) {
            i = R.id.title;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                    .getResourceName(i)));
        }
        // The passed view itself must be a ResultsSubHeaderView, or the cast throws
        // ClassCastException.
        return new ResultsSubHeaderBinding((ResultsSubHeaderView) view, titleText);
    }
}
