/*
 * Binds the multi-ticket details layout. This covers the toolbar, a swipe-to-refresh container,
 * the game logo, title and summary texts, a status view, a message text, the list container for
 * sub-tickets and a nested pay-panel binding. The static inflate builds the whole tree unattached,
 * looks up each view by id through ViewFinder and wraps the included pay panel in its own binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.tickets.details.views.TicketStatusView;

/** The multi-ticket details screen: its header, status, message, the sub-tickets and the pay panel. */
public final class MultiTicketDetailsBinding implements LayoutBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final ImageView logoImage;
    public final TextView titleText;
    public final TextView summaryText;
    /**
     * Typed as TicketStatusView, so the layout's view with id loadingView must be of that class,
     * or the assignment in inflate fails.
     */
    public final TicketStatusView loadingView;
    public final TextView messageText;
    /**
     * A plain LinearLayout, not a recycling list. Sub-ticket rows live in it as ordinary child
     * views.
     */
    public final LinearLayout ticketList;
    /**
     * The pay panel is a binding of its own, built from the view found under id payPanel, not a
     * single view.
     */
    public final PayPanelBinding payPanel;

    public MultiTicketDetailsBinding(LinearLayout rootView, Toolbar toolbar, SwipeRefreshLayout swipeRefresh, ImageView logoImage,
                                     TextView titleText, TextView summaryText, TicketStatusView loadingView, TextView messageText,
                                     LinearLayout ticketList, PayPanelBinding payPanel) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.loadingView = loadingView;
        this.messageText = messageText;
        this.ticketList = ticketList;
        this.payPanel = payPanel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MultiTicketDetailsBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the caller receives an unparented
        // root.
        View root = inflater.inflate(R.layout.multi_ticket_details, null, false);
        // The root is cast to LinearLayout, and each lookup feeds the constructor argument of the
        // matching type, in constructor order. Swapping two ids of the same view type would
        // compile and bind the wrong views.
        return new MultiTicketDetailsBinding((LinearLayout) root, ViewFinder.findView(root, R.id.toolbar),
                ViewFinder.findView(root, R.id.swipeRefresh), ViewFinder.findView(root, R.id.logoImage),
                ViewFinder.findView(root, R.id.titleText), ViewFinder.findView(root, R.id.summaryText),
                ViewFinder.findView(root, R.id.loadingView), ViewFinder.findView(root, R.id.messageText),
                ViewFinder.findView(root, R.id.ticketList), PayPanelBinding.bind(ViewFinder.findView(root, R.id.payPanel)));
    }
}
