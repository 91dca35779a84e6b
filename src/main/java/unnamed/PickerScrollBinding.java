/*
 * Looks up the items container of an inflated picker_scroll layout once, so callers can hold it
 * directly instead of searching the view tree each time.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import co.taltevio.mloterija.R;

/**
 * Binding of layout picker_scroll, inflated into a PickerHorizontalScroll.
 */
public final class PickerScrollBinding {
    public final LinearLayout itemsContainer;

    private PickerScrollBinding(LinearLayout itemsContainer) {
        this.itemsContainer = itemsContainer;
    }

    /**
     * root must contain a view with id itemsContainer; otherwise findViewById gives null and the
     * field holds null.
     */
    public static PickerScrollBinding bind(View root) {
        return new PickerScrollBinding(root.findViewById(R.id.itemsContainer));
    }
}
