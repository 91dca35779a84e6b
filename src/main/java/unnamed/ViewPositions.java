package unnamed;

import android.view.View;

/**
 * Positions of a view within its parent.
 */
public final class ViewPositions {

    private ViewPositions() {
    }

    /** The view's laid-out top, before any translation. */
    public static float getBaseY(View view) {
        // Widened from the int top in the parent's pixels; translationY is not included.
        return view.getTop();
    }
}
