/*
 * Holds the loto_joker layout's root, its loto checkbox and that checkbox's label, looked up by id
 * once when the binding is made.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import co.taltevio.mloterija.R;

/** View binding for R.layout.loto_joker, inflated into the LotoJokerView that is its root. */
public final class LotoJokerBinding implements LayoutBinding {
    public final View rootView;
    public final CheckBox lotoCheckBox;
    public final TextView lotoCheckBoxLabel;

    public LotoJokerBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null when the id is absent from the root's tree, and that null is
        // kept.
        this.lotoCheckBox = rootView.findViewById(R.id.lotoCheckBox);
        this.lotoCheckBoxLabel = rootView.findViewById(R.id.lotoCheckBoxLabel);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LotoJokerBinding bind(View rootView) {
        return new LotoJokerBinding(rootView);
    }
}
