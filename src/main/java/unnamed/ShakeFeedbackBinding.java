/*
 * Holds the tintedView child found in an inflated shake_feedback root; the private constructor
 * leaves bind as the only way to create one.
 */
package unnamed;

import android.view.View;

import co.taltevio.mloterija.R;

/**
 * Binding of layout shake_feedback, inflated into a ShakeFeedback.
 */
public final class ShakeFeedbackBinding {
    public final View tintedView;

    private ShakeFeedbackBinding(View tintedView) {
        this.tintedView = tintedView;
    }

    public static ShakeFeedbackBinding bind(View root) {
        return new ShakeFeedbackBinding(root.findViewById(R.id.tintedView));
    }
}
