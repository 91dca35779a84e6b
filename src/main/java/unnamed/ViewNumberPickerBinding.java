/*
 * Finds the number picker's eight child views from the root passed to bind, all in one pass. A
 * field is null when its id is absent below the root. The fields are final, so they keep the views
 * found when bind ran.
 */
package unnamed;

import android.view.View;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.ui.generator.random.ShakeFeedback;
import co.taltevio.mloterija.ui.generator.random.picker.PickerHorizontalScroll;
import co.taltevio.mloterija.ui.generator.random.picker.PickerNumberView;

/**
 * Binding of layout view_number_picker, inflated into a NumberPickerView.
 */
public final class ViewNumberPickerBinding {
    public final PickerHorizontalScroll picker;
    public final PickerNumberView numberView;
    public final ShakeFeedback shakeFeedback;
    public final View leftShadow;
    public final View rightShadow;
    public final View scaleView;
    public final View numberContainer;
    public final View hintView;

    /**
     * findViewById searches the root and its descendants, so the root itself can match. The
     * result's type is taken from each field, so a view of another class throws
     * ClassCastException.
     */
    private ViewNumberPickerBinding(View root) {
        picker = root.findViewById(R.id.picker);
        numberView = root.findViewById(R.id.numberView);
        shakeFeedback = root.findViewById(R.id.shakeFeedback);
        leftShadow = root.findViewById(R.id.leftShadow);
        rightShadow = root.findViewById(R.id.rightShadow);
        scaleView = root.findViewById(R.id.scaleView);
        numberContainer = root.findViewById(R.id.numberContainer);
        hintView = root.findViewById(R.id.hintView);
    }

    public static ViewNumberPickerBinding bind(View root) {
        return new ViewNumberPickerBinding(root);
    }
}
