/*
 * Wraps an inflated joker_picker layout, finding its Joker picker and rounds selector once by id.
 */
package unnamed;

import android.view.View;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.generator.ticket.RoundsCountPickerView;
import co.taltevio.mloterija.ui.generator.ticket.joker.JokerView;

/** View binding for R.layout.joker_picker: the rounds selector and the Joker picker of a ticket view. */
public final class JokerPickerBinding implements LayoutBinding {
    public final View rootView;
    public final JokerView numberPicker;
    public final RoundsCountPickerView numberSelector;

    /**
     * rootView is kept as the root and searched for both children. A missing id leaves that field
     * null, and a view of another type throws ClassCastException.
     */
    public JokerPickerBinding(View rootView) {
        this.rootView = rootView;
        this.numberPicker = rootView.findViewById(R.id.numberPicker);
        this.numberSelector = rootView.findViewById(R.id.numberSelector);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static JokerPickerBinding bind(View rootView) {
        return new JokerPickerBinding(rootView);
    }
}
