/*
 * Holds the views of the paper ticket details layout. inflate builds the view tree and looks up
 * the toolbar, title, details text and the check and save buttons by id, and getRoot hands back
 * the top LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.taltevio.mloterija.R;

/** View binding for R.layout.offline_ticket_details. */
public final class OfflineTicketDetailsBinding implements LayoutBinding {
    public final LinearLayout rootView;

    public final Toolbar toolbar;

    public final TextView titleView;

    public final TextView detailsText;

    public final Button checkButton;

    public final Button saveButton;

    public OfflineTicketDetailsBinding(LinearLayout rootView, Toolbar toolbar, TextView titleView, TextView detailsText,
                                       Button checkButton, Button saveButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.detailsText = detailsText;
        this.checkButton = checkButton;
        this.saveButton = saveButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OfflineTicketDetailsBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so root layout attributes that need a parent are not applied,
        // and the caller must add getRoot to its own container.
        View view = inflater.inflate(R.layout.offline_ticket_details, null, false);
        // The root is cast to LinearLayout, so the layout's top element must be one. findViewById
        // returns null for any id the layout lacks.
        return new OfflineTicketDetailsBinding((LinearLayout) view, view.findViewById(R.id.toolbar),
                view.findViewById(R.id.titleView), view.findViewById(R.id.detailsText),
                view.findViewById(R.id.checkButton), view.findViewById(R.id.saveButton));
    }
}
