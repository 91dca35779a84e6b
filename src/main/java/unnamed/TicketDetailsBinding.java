/*
 * Holds typed references to the ticket details screen's views, built from
 * R.layout.fragment_ticket_details. inflate builds the view tree without attaching it, optionally
 * adds it to the parent itself, and hands the root to bind. bind looks up each required view in a
 * fixed order and binds the nested content through ContentBinding.bind and the pay panel through
 * PayPanelBinding.bind on the footer. It throws a NullPointerException naming the first required
 * view that is absent. infoContainer is looked up last and is not required.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.mloterija.R;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.taltevio.mloterija.ui.tickets.details.views.TicketStatusView;

public final class TicketDetailsBinding implements LayoutBinding {
    public final Toolbar toolbar;

    public final LinearLayout footerLayout;

    public final ContentBinding contentBinding;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView titleText;

    public final LinearLayout rootView;

    public final ImageView iconImage;

    public final TicketStatusView statusView;

    public final TextView dateText;

    public final TextView amountText;

    /**
     * This is not a constructor argument; bind fills it in after construction, so a binding made
     * by calling the constructor directly leaves it null.
     */
    public PayPanelBinding payPanel;

    /**
     * bind sets this after construction without a null check, so it may be null.
     */
    public View infoContainer;

    public TicketDetailsBinding(LinearLayout rootView, Toolbar toolbar, TextView titleText,
                                ImageView iconImage, TextView dateText, TextView amountText,
                                TicketStatusView statusView, SwipeRefreshLayout refreshLayout, ContentBinding contentBinding,
                                LinearLayout footerLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusView = statusView;
        this.refreshLayout = refreshLayout;
        this.contentBinding = contentBinding;
        this.footerLayout = footerLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TicketDetailsBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the root comes back detached for the caller to place.
        return inflate(inflater, null, false);
    }

    public static TicketDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so addView below is the only way the
        // root joins the parent; the parent is still passed so its layout params apply to the
        // root.
        View root = inflater.inflate(R.layout.fragment_ticket_details, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TicketDetailsBinding bind(View rootView) {
        // id tracks the view being looked up, so a failed lookup leaves the nested ifs with id
        // naming it.
        int id;
        missingId:
        {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewFinder.findView(rootView, R.id.toolbar);
            if (toolbar != null) {
                id = R.id.titleText;
                TextView titleText = (TextView) ViewFinder.findView(rootView, R.id.titleText);
                if (titleText != null) {
                    id = R.id.iconImage;
                    ImageView iconImage = (ImageView) ViewFinder.findView(rootView, R.id.iconImage);
                    if (iconImage != null) {
                        id = R.id.dateText;
                        TextView dateText = (TextView) ViewFinder.findView(rootView, R.id.dateText);
                        if (dateText != null) {
                            id = R.id.amountText;
                            TextView amountText = (TextView) ViewFinder.findView(rootView, R.id.amountText);
                            if (amountText != null) {
                                id = R.id.statusView;
                                TicketStatusView statusView = (TicketStatusView) ViewFinder.findView(rootView, R.id.statusView);
                                if (statusView != null) {
                                    id = R.id.refreshLayout;
                                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findView(rootView, R.id.refreshLayout);
                                    if (refreshLayout != null) {
                                        id = R.id.contentBinding;
                                        // The content is found as a plain View and bound by
                                        // ContentBinding.bind before footerLayout is looked up, so
                                        // any failure inside that bind comes before the footer
                                        // check.
                                        View contentBinding = ViewFinder.findView(rootView, R.id.contentBinding);
                                        if (contentBinding != null) {
                                            ContentBinding contentBindingBinding = ContentBinding.bind(contentBinding);
                                            id = R.id.footerLayout;
                                            LinearLayout footerLayout = (LinearLayout) ViewFinder.findView(rootView, R.id.footerLayout);
                                            if (footerLayout != null) {
                                                // The cast requires the layout's root to be a
                                                // LinearLayout.
                                                TicketDetailsBinding binding = new TicketDetailsBinding((LinearLayout) rootView, toolbar, titleText,
                                                        iconImage, dateText, amountText, statusView, refreshLayout,
                                                        contentBindingBinding, footerLayout);
                                                // PayPanelBinding.bind receives footerLayout, not
                                                // the root view.
                                                binding.payPanel = PayPanelBinding.bind(footerLayout);
                                                // Unlike the views above, this lookup result is
                                                // stored without a check, so a missing infoContainer
                                                // does not stop binding.
                                                binding.infoContainer = ViewFinder.findView(rootView, R.id.infoContainer);
                                                return binding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if statusView is missing, id was last set to R.id.statusView and the message
        // names that resource, after the toolbar, texts and icon were all found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
