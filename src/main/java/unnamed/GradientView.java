/*
 * A view whose background is a left-to-right GradientDrawable from startColor to endColor. Each
 * setColors call replaces the background with a new drawable, and until the first call the view
 * keeps whatever background its layout gives it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view filled with a left-to-right gradient between two colours.
 */
public class GradientView extends View {

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int startColor, int endColor) {
        setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor}));
    }
}
