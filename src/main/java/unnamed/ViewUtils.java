/*
 * Small static helpers that set padding or margins on a view and show a long snackbar.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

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
    public static void setBottomMargin(View view, int margin) {
        // The cast needs MarginLayoutParams; any other type throws ClassCastException. Setting the
        // params back requests a new layout.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = margin;
        view.setLayoutParams(params);
    }

    /** The start and end margins. */
    public static void setMargins(View view, int start, int end) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Start and end follow layout direction, so in a right-to-left layout start is the right
        // side.
        params.setMarginStart(start);
        params.setMarginEnd(end);
        view.setLayoutParams(params);
    }

    public static void setStartMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMarginStart(margin);
        view.setLayoutParams(params);
    }

    public static void showSnackbar(View view, int messageRes) {
        // A null view shows nothing instead of failing.
        if (view != null) {
            Snackbar.make(view, messageRes, Snackbar.LENGTH_LONG).show();
        }
    }
}
