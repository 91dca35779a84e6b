/*
 * Toggles ViewGroup layout suppression on every API level. API 29 and later call suppressLayout
 * directly, while older releases try the same call and, on NoSuchMethodError, clear a static flag
 * so that later calls do nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.ViewGroup;

public class ViewGroupUtils {

    public static boolean sSuppressLayoutSupported = true;

    @SuppressLint("NewApi")
    public static void suppressLayoutLegacy(ViewGroup group, boolean suppress) {
        if (sSuppressLayoutSupported) {
            try {
                group.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                // The flag is never set back to true, so all later legacy calls are skipped.
                sSuppressLayoutSupported = false;
            }
        }
    }

    public static void suppressLayout(ViewGroup group, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            group.suppressLayout(suppress);
        } else {
            suppressLayoutLegacy(group, suppress);
        }
    }

    public static ViewGroupOverlay getOverlay(ViewGroup group) {
        return new ViewGroupOverlayImpl(group);
    }
}
