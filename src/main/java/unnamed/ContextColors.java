package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colours of the app's resources. */
public final class ContextColors {

    private ContextColors() {
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
