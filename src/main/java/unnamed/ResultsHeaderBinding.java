/*
 * Wraps a draw header view that is already inflated and looks up its description, graph image,
 * draw date with its label and separator, and a view stub, each by id once.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import co.taltevio.mloterija.R;

/** Binding of layout results_item_header_view: a draw's header. */
public final class ResultsHeaderBinding implements LayoutBinding {
    public final View rootView;
    public final TextView description;
    public final ImageView graph;
    public final TextView drawDate;
    public final View drawDateLabel;
    public final View drawDateSeparator;
    /**
     * The stub is left uninflated here. Once something inflates it, the stub leaves the hierarchy,
     * and this field no longer points into the shown layout.
     */
    public final ViewStub timerBarStub;

    private ResultsHeaderBinding(View rootView) {
        this.rootView = rootView;
        description = rootView.findViewById(R.id.description);
        graph = rootView.findViewById(R.id.graph);
        drawDate = rootView.findViewById(R.id.drawDate);
        drawDateLabel = rootView.findViewById(R.id.drawDateLabel);
        drawDateSeparator = rootView.findViewById(R.id.drawDateSeparator);
        timerBarStub = rootView.findViewById(R.id.timerBarStub);
    }

    public static ResultsHeaderBinding bind(View view) {
        return new ResultsHeaderBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
