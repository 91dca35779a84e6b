/*
 * Inflates R.layout.congratulations and keeps its root LinearLayout and four child views. Callers
 * then reach the title, detail and amount texts and the action button without lookups of their
 * own.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.mloterija.R;

/** View binding for R.layout.congratulations. */
public final class CongratulationsBinding implements LayoutBinding {
    public final LinearLayout rootView;

    public final TextView titleText;

    public final TextView detailText;

    public final TextView amountText;

    public final Button actionButton;

    public CongratulationsBinding(LinearLayout rootView, TextView titleText, TextView detailText, TextView amountText,
                                  Button actionButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.detailText = detailText;
        this.amountText = amountText;
        this.actionButton = actionButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CongratulationsBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so the caller must add the
        // root to a container itself. Without a parent, the XML root's layout params are not
        // applied.
        View view = inflater.inflate(R.layout.congratulations, null, false);
        return new CongratulationsBinding((LinearLayout) view, view.findViewById(R.id.titleText),
                view.findViewById(R.id.detailText), view.findViewById(R.id.amountText), view.findViewById(R.id.actionButton));
    }
}
