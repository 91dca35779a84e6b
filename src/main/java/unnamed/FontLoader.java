/*
 * Gives a typeface built on the system sans-serif for a FontWeight. REGULAR gets the normal style
 * and every other weight gets bold, so SEMI_BOLD, BOLD and EXTRA_BOLD look the same. The context
 * is never read, and load, loadTypeface and getFont all return getTypeface's result.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's typeface in a given weight: the system sans-serif, bold from SEMI_BOLD up.
 */
public final class FontLoader {

    private FontLoader() {
    }

    public static Typeface getTypeface(Context context, FontWeight weight) {
        return Typeface.create(Typeface.SANS_SERIF, weight == FontWeight.REGULAR ? Typeface.NORMAL : Typeface.BOLD);
    }

    public static Typeface load(Context context, FontWeight weight) {
        return getTypeface(context, weight);
    }

    public static Typeface loadTypeface(Context context, FontWeight weight) {
        return getTypeface(context, weight);
    }

    public static Typeface getFont(Context context, FontWeight weight) {
        return getTypeface(context, weight);
    }
}
