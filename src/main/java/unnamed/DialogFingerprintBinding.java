/*
 * The constructor casts the inflated root to a LinearLayout and finds the title, the description
 * and the cancel button by id. The dialog_fingerprint layout must therefore have a LinearLayout
 * root that holds all three ids.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.taltevio.mloterija.R;

/** View binding for R.layout.dialog_fingerprint. */
public final class DialogFingerprintBinding implements LayoutBinding {
    public final LinearLayout rootView;
    public final TextView titleText;
    public final TextView descriptionText;
    public final Button cancelButton;

    public DialogFingerprintBinding(View root) {
        rootView = (LinearLayout) root;
        titleText = ViewFinder.findView(root, R.id.titleText);
        descriptionText = ViewFinder.findView(root, R.id.descriptionText);
        cancelButton = ViewFinder.findView(root, R.id.cancelButton);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogFingerprintBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller has to place getRoot() itself.
        return new DialogFingerprintBinding(inflater.inflate(R.layout.dialog_fingerprint, null, false));
    }
}
