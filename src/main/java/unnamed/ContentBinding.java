/*
 * Binds an already inflated ticket-details content layout: it casts the root to LinearLayout and
 * looks up the tab ViewStub and the TicketDetailsView of rows by id.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.tickets.details.views.TicketDetailsView;

/** The binding of the ticket details' content part: the stub of the tabs and the rows. */
public final class ContentBinding implements LayoutBinding {
    public final LinearLayout rootView;
    public final ViewStub tabStub;
    public final TicketDetailsView ticketRows;

    public ContentBinding(LinearLayout rootView, ViewStub tabStub, TicketDetailsView ticketRows) {
        this.rootView = rootView;
        this.tabStub = tabStub;
        this.ticketRows = ticketRows;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContentBinding bind(View rootView) {
        // A null root fails at once with a NullPointerException that names the argument, before
        // any cast or lookup.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ContentBinding((LinearLayout) rootView, (ViewStub) ViewFinder.findView(rootView, R.id.tabStub),
                (TicketDetailsView) ViewFinder.findView(rootView, R.id.ticketRows));
    }
}
