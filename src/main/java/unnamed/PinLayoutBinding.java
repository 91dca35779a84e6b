/*
 * View binding for the PIN layout. inflate builds the layout and hands it to bind, which looks up
 * the toolbar and PIN view by ID and keeps them together with the root LinearLayout. A missing
 * view throws NullPointerException naming the resource of the first ID not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.payment.pin.view.PinView;

public final class PinLayoutBinding implements LayoutBinding {

    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final PinView pinView;

    public PinLayoutBinding(LinearLayout rootView, Toolbar toolbar, PinView pinView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.pinView = pinView;
    }

    public static PinLayoutBinding bind(View rootView) {
        String missingId;
        // id always holds the ID being looked up, so the error names whichever view was missing
        // first.
        int id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewFinder.findView(rootView, R.id.toolbar);
        if (toolbar != null) {
            id = R.id.pinView;
            PinView pinView = (PinView) ViewFinder.findView(rootView, R.id.pinView);
            if (pinView != null) {
                // The cast requires the layout's root view to be a LinearLayout.
                return new PinLayoutBinding((LinearLayout) rootView, toolbar, pinView);
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PinLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so the returned root is the
        // inflated view itself. When attachToParent is true, parent must not be null.
        View view = inflater.inflate(R.layout.pin_layout_binding, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return PinLayoutBinding.bind(view);
    }

    public static PinLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
