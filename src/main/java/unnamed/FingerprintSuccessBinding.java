/*
 * Holds the views of the fingerprint success layout. inflate builds the layout, and the
 * constructor looks up the title, message, done button and close button by id through ViewFinder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.mloterija.R;

/** View binding for R.layout.fingerprint_success. */
public final class FingerprintSuccessBinding implements LayoutBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final TextView messageText;
    public final Button doneButton;
    public final ImageView closeButton;

    public FingerprintSuccessBinding(View root) {
        // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
        this.root = (LinearLayout) root;
        titleText = ViewFinder.findView(root, R.id.titleText);
        messageText = ViewFinder.findView(root, R.id.messageText);
        doneButton = ViewFinder.findView(root, R.id.doneButton);
        closeButton = ViewFinder.findView(root, R.id.closeButton);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FingerprintSuccessBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not made into layout params;
        // the caller must add getRoot to a container itself.
        return new FingerprintSuccessBinding(inflater.inflate(R.layout.fingerprint_success, null, false));
    }
}
