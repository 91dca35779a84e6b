package unnamed;

import android.content.Context;
import android.util.TypedValue;

/** The colour a screen takes for a game. */
public final class ThemeColors {

    /** The theme's primary colour; no colour per game stands in the resources yet. */
    public static int getColor(Context context, GameTypes.ConfigFactory game) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed, so data holds the colour itself. The
        // game argument is not read.
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true);
        return value.data;
    }
}
