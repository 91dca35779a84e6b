/*
 * Holds typed references to the ticket layout's seventeen views, root included. bind looks up
 * sixteen children by id, one after another, and stops at the first null result, throwing a
 * NullPointerException whose message holds that id's resource name. The binding is built only when
 * every lookup succeeds. The root is kept as a plain View, so unlike the children it needs no
 * particular type.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.mloterija.ui.shared.views.TicketBottomView;
import co.taltevio.mloterija.ui.shared.views.TicketTopView;

import co.taltevio.mloterija.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the ticket layout.
 */
public final class TicketBinding implements LayoutBinding {

    public final View root;

    public final ImageView imageLeft;

    public final ImageView imageRight;

    public final ImageView imageCenter;

    /**
     * Kept as a plain View, so any view type under ticket_divider is accepted.
     */
    public final View divider;

    public final TicketBottomView ticketBottom;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TicketTopView ticketTop;

    public final ImageView imageCorner;

    public final FrameLayout container;

    /**
     * Bound from R.id.info, not from an id starting with ticket_.
     */
    public final ImageView iconInfo;

    /**
     * Like divider, bound without a cast, so its type is not checked.
     */
    public final View separator;

    public final LinearLayout bottomPanel;

    /**
     * Bound from R.id.image_end, so searching the layout for a footer id will not find it.
     */
    public final ImageView imageFooter;

    public final ImageView imageBadge;

    /**
     * Bound from ticket_tabs; it is the last lookup, so it is reached only when all fifteen
     * earlier children were found.
     */
    public final TabLayout tabs;

    /**
     * Parameters follow the order in which bind looks the views up, with the root first; passing
     * two same-typed views in swapped order would compile but bind the wrong views.
     */
    public TicketBinding(
            View root, ImageView imageLeft, ImageView imageRight,
            ImageView imageCenter, View divider, TicketBottomView ticketBottom,
            TextView titleText, TextView subtitleText,
            TicketTopView ticketTop, ImageView imageCorner,
            FrameLayout container, ImageView iconInfo, View separator,
            LinearLayout bottomPanel, ImageView imageFooter, ImageView imageBadge,
            TabLayout tabs
    ) {

        this.root = root;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageCenter = imageCenter;
        this.divider = divider;
        this.ticketBottom = ticketBottom;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ticketTop = ticketTop;
        this.imageCorner = imageCorner;
        this.container = container;
        this.iconInfo = iconInfo;
        this.separator = separator;
        this.bottomPanel = bottomPanel;
        this.imageFooter = imageFooter;
        this.imageBadge = imageBadge;
        this.tabs = tabs;
    }

    @Override
    public View getRoot() {

        return root;
    }

    /**
     * Each lookup result is cast to its field type, so a view with the right id but another class
     * fails with ClassCastException rather than with the missing view message.
     */
    public static TicketBinding bind(View rootView) {
        int id;

        // Breaking out of this labeled block skips the constructor call and falls through to the
        // throw, with id still holding the id whose lookup returned null.
        missingId: {
            id = R.id.ticket_image_left;
            ImageView imageLeft = (ImageView) ViewFinder.findView(rootView, id);
            if (imageLeft == null) break missingId;

            id = R.id.ticket_image_right;
            ImageView imageRight = (ImageView) ViewFinder.findView(rootView, id);
            if (imageRight == null) break missingId;

            id = R.id.ticket_image_center;
            ImageView imageCenter = (ImageView) ViewFinder.findView(rootView, id);
            if (imageCenter == null) break missingId;

            id = R.id.ticket_divider;
            View divider = ViewFinder.findView(rootView, id);
            if (divider == null) break missingId;

            id = R.id.ticket_bottom;
            // The cast requires the layout to use TicketBottomView or a subclass under this id;
            // the same holds for TicketTopView below.
            TicketBottomView ticketBottom = (TicketBottomView) ViewFinder.findView(rootView, id);
            if (ticketBottom == null) break missingId;

            id = R.id.ticket_title;
            TextView titleText = (TextView) ViewFinder.findView(rootView, id);
            if (titleText == null) break missingId;

            id = R.id.ticket_subtitle;
            TextView subtitleText = (TextView) ViewFinder.findView(rootView, id);
            if (subtitleText == null) break missingId;

            id = R.id.ticket_top;
            TicketTopView ticketTop = (TicketTopView) ViewFinder.findView(rootView, id);
            if (ticketTop == null) break missingId;

            id = R.id.ticket_image_corner;
            ImageView imageCorner = (ImageView) ViewFinder.findView(rootView, id);
            if (imageCorner == null) break missingId;

            id = R.id.ticket_container;
            FrameLayout container = (FrameLayout) ViewFinder.findView(rootView, id);
            if (container == null) break missingId;

            id = R.id.info;
            ImageView iconInfo = (ImageView) ViewFinder.findView(rootView, id);
            if (iconInfo == null) break missingId;

            id = R.id.ticket_separator;
            View separator = ViewFinder.findView(rootView, id);
            if (separator == null) break missingId;

            id = R.id.ticket_bottom_panel;
            LinearLayout bottomPanel = (LinearLayout) ViewFinder.findView(rootView, id);
            if (bottomPanel == null) break missingId;

            id = R.id.image_end;
            ImageView imageFooter = (ImageView) ViewFinder.findView(rootView, id);
            if (imageFooter == null) break missingId;

            id = R.id.ticket_badge;
            ImageView imageBadge = (ImageView) ViewFinder.findView(rootView, id);
            if (imageBadge == null) break missingId;

            id = R.id.ticket_tabs;
            TabLayout tabs = (TabLayout) ViewFinder.findView(rootView, id);
            if (tabs == null) break missingId;

            return new TicketBinding(
                    rootView,
                    imageLeft,
                    imageRight,
                    imageCenter,
                    divider,
                    ticketBottom,
                    titleText,
                    subtitleText,
                    ticketTop,
                    imageCorner,
                    container,
                    iconInfo,
                    separator,
                    bottomPanel,
                    imageFooter,
                    imageBadge,
                    tabs
            );
        }

        // getResourceName turns the numeric id back into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id))
        );
    }
}
