/*
 * Holds typed references to the views of the ticket timer layout: two images, a timer bar, two
 * dashed dividers and four text fields inside a container. bind looks up each required view under
 * a root and fails with the ID of the first one missing. inflate adds the layout to a parent and
 * binds from that parent, so the parent becomes the root.
 */
package unnamed;

import co.taltevio.mloterija.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.mloterija.ui.shared.views.DashedLine;
import co.taltevio.mloterija.ui.shared.views.TimerBarView;

import java.util.Objects;

public final class TicketTimerBinding implements LayoutBinding {
    /**
     * The view that the lookups ran from; after inflate this is the parent, not the inflated
     * layout.
     */
    public final View rootView;
    public final LinearLayout container;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TimerBarView timerBar;
    public final DashedLine topDivider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView footerText;
    public final DashedLine bottomDivider;

    /**
     * Performs no checks of its own; bind calls it only after every lookup has succeeded.
     */
    public TicketTimerBinding(
            View rootView,
            LinearLayout container,
            ImageView leftImage,
            ImageView rightImage,
            TimerBarView timerBar,
            DashedLine topDivider,
            TextView titleText,
            TextView subtitleText,
            TextView valueText,
            TextView footerText,
            DashedLine bottomDivider
    ) {
        this.rootView = rootView;
        this.container = container;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.timerBar = timerBar;
        this.topDivider = topDivider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.bottomDivider = bottomDivider;
    }

    public static TicketTimerBinding bind(View rootView) {
        // id always holds the ID currently being looked up, so when a lookup returns null the
        // exception below can name that exact view.
        int id = R.id.timer_container;
        // Each found view is cast to its expected type, so a view of a different type under the
        // same ID throws ClassCastException.
        LinearLayout container = (LinearLayout) ViewFinder.findView(rootView, R.id.timer_container);
        if (container != null) {
            id = R.id.image_start;
            // Each step runs only if the previous view was found; this fixed order decides which
            // ID is reported when several views are missing.
            ImageView leftImage = (ImageView) ViewFinder.findView(rootView, R.id.image_start);
            if (leftImage != null) {
                id = R.id.image_end;
                ImageView rightImage = (ImageView) ViewFinder.findView(rootView, R.id.image_end);
                if (rightImage != null) {
                    id = R.id.timer_bar;
                    TimerBarView timerBar = (TimerBarView) ViewFinder.findView(rootView, R.id.timer_bar);
                    if (timerBar != null) {
                        id = R.id.divider_top;
                        DashedLine topDivider = (DashedLine) ViewFinder.findView(rootView, R.id.divider_top);
                        if (topDivider != null) {
                            id = R.id.timer_title;
                            TextView titleText = (TextView) ViewFinder.findView(rootView, R.id.timer_title);
                            if (titleText != null) {
                                id = R.id.timer_subtitle;
                                TextView subtitleText = (TextView) ViewFinder.findView(rootView, R.id.timer_subtitle);
                                if (subtitleText != null) {
                                    id = R.id.timer_value;
                                    TextView valueText = (TextView) ViewFinder.findView(rootView, R.id.timer_value);
                                    if (valueText != null) {
                                        id = R.id.timer_footer;
                                        TextView footerText = (TextView) ViewFinder.findView(rootView, R.id.timer_footer);
                                        if (footerText != null) {
                                            id = R.id.divider_bottom;
                                            DashedLine bottomDivider = (DashedLine) ViewFinder.findView(rootView, R.id.divider_bottom);
                                            if (bottomDivider != null) {
                                                // Reached only when all ten lookups have returned
                                                // non-null.
                                                return new TicketTimerBinding(
                                                        rootView,
                                                        container,
                                                        leftImage,
                                                        rightImage,
                                                        timerBar,
                                                        topDivider,
                                                        titleText,
                                                        subtitleText,
                                                        valueText,
                                                        footerText,
                                                        bottomDivider
                                                );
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

        // Example: if the container and both images exist but timer_bar does not, id equals
        // R.id.timer_bar and the message ends with that resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }

    // Inflates into the parent and binds the parent as the root.
    public static TicketTimerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Fails fast with the message parent rather than inflating with no root.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, this inflate overload attaches the layout to parent and returns
        // parent, so the new views become its children.
        inflater.inflate(R.layout.ticket_timer, parent);
        // Binding from parent means the lookups start at parent, and getRoot then returns parent.
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
