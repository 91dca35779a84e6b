/*
 * A plain view whose whole background is painted in one colour, given to setColor as an ARGB int.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar filled with one colour.
 */
public class ColorBarView extends View {

    public ColorBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        setBackgroundColor(color);
    }
}
