/*
 * Shows a number whose text size changes with its selected state. The constructor reads the
 * selected size from styled attributes. onFinishInflate then takes the inflated text size as the
 * normal size, and setSelected switches between the two sizes in pixels.
 */
package co.taltevio.mloterija.ui.generator.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import unnamed.AttrIds;

public class NumberPickerNumberView extends AppCompatTextView {
    public float selectedTextSize;
    public float normalTextSize;

    public NumberPickerNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // This is read after inflation, so it reflects any text size set in XML. getTextSize is in
        // pixels, which matches the unit setSelected uses.
        normalTextSize = getTextSize();
        // Without a configured selected size, selection keeps the normal size
        if (selectedTextSize < 0) {
            selectedTextSize = normalTextSize;
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
        }
    }

    public final void loadAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, AttrIds.NumberPickerNumberView);
            try {
                // A default of -1 marks the attribute as absent, and onFinishInflate checks for
                // that.
                selectedTextSize = array.getDimensionPixelSize(0, -1);
            } finally {
                array.recycle();
            }
        }
    }
}
