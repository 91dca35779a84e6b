/*
 * Holds the views of R.layout.row_layout. inflate calls inflateWithParent without a parent.
 * inflateWithParent inflates the layout, optionally attaches it, and passes it to bind. bind looks
 * up the button and three text views, and builds the binding only when all four exist.
 */
package unnamed;

import co.taltevio.mloterija.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class RowLayoutBinding implements LayoutBinding {
    public final LinearLayout rootLayout;

    public final LinearLayout innerLayout;

    public final Button actionButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public RowLayoutBinding(LinearLayout rootLayout, LinearLayout innerLayout, Button actionButton, TextView titleText, TextView subtitleText, TextView valueText) {
        this.rootLayout = rootLayout;
        this.innerLayout = innerLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static RowLayoutBinding bind(View view) {
        // i always carries the ID being looked up, so the throw names the first missing view. For
        // example, with the button present but titleText absent, i is R.id.titleText when control
        // falls through to the throw.
        int i = R.id.actionButton;
        // innerLayout is not a lookup: it is the passed view, so it and rootLayout refer to the
        // same LinearLayout.
        LinearLayout innerLayout = (LinearLayout) view;
        Button actionButton = (Button) ViewFinder.findView(view, R.id.actionButton);
        if (actionButton != null) {
            i = R.id.titleText;
            TextView titleText = (TextView) ViewFinder.findView(view, R.id.titleText);
            if (titleText != null) {
                i = R.id.subtitleText;
                TextView subtitleText = (TextView) ViewFinder.findView(view, R.id.subtitleText);
                if (subtitleText != null) {
                    i = R.id.valueText;
                    TextView valueText = (TextView) ViewFinder.findView(view, R.id.valueText);
                    if (valueText != null) {
                        return new RowLayoutBinding((LinearLayout) view, innerLayout, actionButton, titleText, subtitleText, valueText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(i)));
    }

    public static RowLayoutBinding inflateWithParent(LayoutInflater inflate, ViewGroup container, boolean attach) {
        // attachToRoot is false, so container only supplies layout parameters. Attaching happens
        // through addView below, which needs a non-null container when attach is true.
        View view = inflate.inflate(R.layout.row_layout, container, false);
        if (attach) {
            container.addView(view);
        }
        return bind(view);
    }

    public static RowLayoutBinding inflate(LayoutInflater inflate) {
        // Without a parent, the row gets no layout parameters from a container and stays detached.
        return inflateWithParent(inflate, null, false);
    }
}
