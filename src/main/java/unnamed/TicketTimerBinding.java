package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.mloterija.ui.shared.views.DashedLine;
import co.taltevio.mloterija.ui.shared.views.TimerBarView;

import java.util.Objects;

/**
 * Holds the views of the ticket timer layout; every field is non-null once built by bind.
 */
public final class TicketTimerBinding implements LayoutBinding {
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

    /**
     * Looks up each child in a fixed order and stops at the first one missing; any missing view
     * makes the whole bind fail rather than return a partial binding.
     */
    public static TicketTimerBinding bind(View rootView) {
        // Tracks the ID being looked up so the exception below can name the exact view that was
        // absent.
        int id = 2131362085;
        LinearLayout container = (LinearLayout) ViewFinder.findView(rootView, 2131362085);
        if (container != null) {
            id = 2131362162;
            ImageView leftImage = (ImageView) ViewFinder.findView(rootView, 2131362162);
            if (leftImage != null) {
                id = 2131362286;
                ImageView rightImage = (ImageView) ViewFinder.findView(rootView, 2131362286);
                if (rightImage != null) {
                    id = 2131362693;
                    TimerBarView timerBar = (TimerBarView) ViewFinder.findView(rootView, 2131362693);
                    if (timerBar != null) {
                        id = 2131362762;
                        DashedLine topDivider = (DashedLine) ViewFinder.findView(rootView, 2131362762);
                        if (topDivider != null) {
                            id = 2131362774;
                            TextView titleText = (TextView) ViewFinder.findView(rootView, 2131362774);
                            if (titleText != null) {
                                id = 2131362775;
                                TextView subtitleText = (TextView) ViewFinder.findView(rootView, 2131362775);
                                if (subtitleText != null) {
                                    id = 2131362776;
                                    TextView valueText = (TextView) ViewFinder.findView(rootView, 2131362776);
                                    if (valueText != null) {
                                        id = 2131362777;
                                        TextView footerText = (TextView) ViewFinder.findView(rootView, 2131362777);
                                        if (footerText != null) {
                                            id = 2131362779;
                                            DashedLine bottomDivider = (DashedLine) ViewFinder.findView(rootView, 2131362779);
                                            if (bottomDivider != null) {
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

        // Reached only when some lookup returned null; the message carries the resource name of
        // that view's ID.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }

    // Inflates into the parent and binds the parent as the root.
    public static TicketTimerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout is inflated straight into the parent, so a null parent would leave nothing to
        // bind.
        Objects.requireNonNull(parent, "parent");
        // Using the two-argument inflate attaches the layout to the parent, which is why the
        // parent, not the inflated view, becomes the root.
        inflater.inflate(2131558677, parent);
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
