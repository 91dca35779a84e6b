/*
 * Binds the pay-at-point-of-sale layout. This covers a toolbar, a refreshable scroll area, the
 * location action and status texts, the distance text, a barcode image with its text and
 * placeholder, and the tickets list. Unlike the other bindings here, the constructor itself takes
 * the root view and does every lookup.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.taltevio.mloterija.R;

public final class NearestPosBinding implements LayoutBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final NestedScrollView scrollView;
    public final TextView locationAction;
    public final TextView dateStatusText;
    public final TextView distanceText;
    public final ImageView barcodeImage;
    public final TextView barcodeText;
    /**
     * Typed as a plain View, so any view class may carry the barcodePlaceholder id.
     */
    public final View barcodePlaceholder;
    public final RecyclerView ticketsList;

    /**
     * The root must be a LinearLayout, or the cast throws. Any id findViewById cannot find leaves
     * its field null, with no check.
     */
    public NearestPosBinding(View root) {
        rootView = (LinearLayout) root;
        toolbar = root.findViewById(R.id.toolbar);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        scrollView = root.findViewById(R.id.scrollView);
        locationAction = root.findViewById(R.id.locationAction);
        dateStatusText = root.findViewById(R.id.dateStatusText);
        distanceText = root.findViewById(R.id.distanceText);
        barcodeImage = root.findViewById(R.id.barcodeImage);
        barcodeText = root.findViewById(R.id.barcodeText);
        barcodePlaceholder = root.findViewById(R.id.barcodePlaceholder);
        ticketsList = root.findViewById(R.id.ticketsList);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NearestPosBinding inflate(LayoutInflater inflater) {
        // Inflates the layout unattached and hands the root straight to the constructor.
        return new NearestPosBinding(inflater.inflate(R.layout.nearest_pos, null, false));
    }
}
