package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Colour helpers for views.
 */
public final class ColorTools {

    private ColorTools() {
    }

    /** The colour with its alpha set to the given fraction (0..1). */
    public static int withAlpha(int color, float alpha) {
        // An alpha of 0.5 gives 128 (127.5 rounded). The colour's own alpha is dropped, and values
        // outside 0..1 are not clamped.
        return Color.argb(Math.round(alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    /** Tints the view's background with the colour. */
    public static void applyTint(View view, int color) {
        // The one colour applies to every view state.
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
    }
}
