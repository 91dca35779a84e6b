package unnamed;

import android.view.View;

/**
 * The app's small view helpers.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * The same padding on all four sides.
     */
    public static void setPadding(View view, int padding) {
        view.setPadding(padding, padding, padding, padding);
    }
}
