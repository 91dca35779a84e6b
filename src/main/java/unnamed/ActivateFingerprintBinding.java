package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.taltevio.mloterija.R;

/** View binding for R.layout.activate_fingerprint. */
public final class ActivateFingerprintBinding implements LayoutBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final TextView descriptionText;
    public final Button activateButton;
    public final Button skipButton;

    public ActivateFingerprintBinding(View root) {
        this.root = (LinearLayout) root;
        toolbar = ViewFinder.findView(root, R.id.toolbar);
        descriptionText = ViewFinder.findView(root, R.id.descriptionText);
        activateButton = ViewFinder.findView(root, R.id.activateButton);
        skipButton = ViewFinder.findView(root, R.id.skipButton);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivateFingerprintBinding inflate(LayoutInflater inflater) {
        return new ActivateFingerprintBinding(inflater.inflate(R.layout.activate_fingerprint, null, false));
    }
}
