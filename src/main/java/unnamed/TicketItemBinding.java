/*
 * Holds the views of one ticket row, each looked up once by id under the given root through
 * ViewFinder, so the adapter can fill a row without searching it again. The root is kept as a
 * LinearLayout and returned from getRoot. bind is a static shortcut to the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.mloterija.R;

/** View binding for R.layout.ticket_item, a game ticket's row in {@link TicketAdapter}. */
public final class TicketItemBinding implements LayoutBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView gameName;
    public final TextView date;
    public final TextView winAmount;
    public final ImageView activeBadge;
    public final ImageView activeWonBadge;
    public final Button detailsButton;

    public TicketItemBinding(View root) {
        // The cast needs the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here, before any child is looked up.
        this.root = (LinearLayout) root;
        icon = ViewFinder.findView(root, R.id.icon);
        gameName = ViewFinder.findView(root, R.id.game_name);
        date = ViewFinder.findView(root, R.id.date);
        winAmount = ViewFinder.findView(root, R.id.win_amount);
        activeBadge = ViewFinder.findView(root, R.id.active_badge);
        activeWonBadge = ViewFinder.findView(root, R.id.active_won_badge);
        detailsButton = ViewFinder.findView(root, R.id.details_button);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Does no inflating: the view passed in must already hold the ticket_item layout.
     */
    public static TicketItemBinding bind(View view) {
        return new TicketItemBinding(view);
    }
}
