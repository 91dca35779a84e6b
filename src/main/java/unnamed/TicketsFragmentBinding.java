/*
 * A view binding for the tickets_fragment layout, whose root must be a LinearLayout. bind finds
 * twelve child views by ID and throws a NullPointerException naming the first one that is absent.
 * Both inflate variants inflate the layout without attaching it, optionally add it to the parent,
 * and then bind the inflated root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.taltevio.mloterija.R;

public final class TicketsFragmentBinding implements LayoutBinding {

    /**
     * This is the view passed to bind, cast to LinearLayout.
     */
    public final LinearLayout root;

    public final TextView titleText;

    public final NestedScrollView scrollView;

    public final TextView subtitleText;

    public final TextView dateText;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final ImageView iconImage;

    public final TextView emptyText;

    public final TextView footerText;

    public final Toolbar toolbar;

    public final TextView priceText;

    public final TextView totalText;

    public TicketsFragmentBinding(LinearLayout rootView, TextView titleText, NestedScrollView scrollView, TextView subtitleText, TextView dateText, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, ImageView iconImage, TextView emptyText, TextView footerText, Toolbar toolbar, TextView priceText, TextView totalText) {
        this.root = rootView;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.iconImage = iconImage;
        this.emptyText = emptyText;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.priceText = priceText;
        this.totalText = totalText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The view must be the LinearLayout root of this layout. Another view type passes every lookup
     * but then fails with ClassCastException when the binding is constructed.
     */
    public static TicketsFragmentBinding bind(View view) {
        int id;
        // Each step stores its ID before the lookup, so breaking out leaves id naming the missing
        // view. Views are checked in declaration order.
        missingId:
        {
            id = R.id.text_title;
            TextView titleText = (TextView) ViewFinder.findView(view, R.id.text_title);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewFinder.findView(view, R.id.scroll_view);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.text_subtitle;
            TextView subtitleText = (TextView) ViewFinder.findView(view, R.id.text_subtitle);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.text_date;
            TextView dateText = (TextView) ViewFinder.findView(view, R.id.text_date);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(view, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findView(view, R.id.swipe_refresh);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.image_icon;
            ImageView iconImage = (ImageView) ViewFinder.findView(view, R.id.image_icon);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.text_empty;
            TextView emptyText = (TextView) ViewFinder.findView(view, R.id.text_empty);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.text_footer;
            TextView footerText = (TextView) ViewFinder.findView(view, R.id.text_footer);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewFinder.findView(view, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.text_price;
            TextView priceText = (TextView) ViewFinder.findView(view, R.id.text_price);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.text_total;
            TextView totalText = (TextView) ViewFinder.findView(view, R.id.text_total);
            if (totalText == null) {
                break missingId;
            }

            return new TicketsFragmentBinding((LinearLayout) view, titleText, scrollView,
                    subtitleText, dateText, recyclerView, swipeRefresh, iconImage, emptyText,
                    footerText, toolbar, priceText, totalText);
        }
        // The numeric ID is turned into its resource name so the error message is readable.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TicketsFragmentBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the result is a detached root laid out with default
        // parameters.
        return inflate(inflater, null, false);
    }

    public static TicketsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and a non-null parent only supplies layout
        // params. Attachment is then done by addView, so passing true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.tickets_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the inflated root, not the parent, keeps root pointing at the layout's own
        // LinearLayout.
        return bind(root);
    }
}
