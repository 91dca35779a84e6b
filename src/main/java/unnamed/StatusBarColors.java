package unnamed;

import android.graphics.Color;
import android.view.Window;

/** Status bar colour helpers. */
public final class StatusBarColors {

    /** Scales the colour's brightness (HSV value) by factor. */
    public static int darken(int color, float factor) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Only the value changes, so hue, saturation and alpha stay. Example: a value of 0.8 with
        // factor 0.5 gives 0.4.
        hsv[2] *= factor;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    public static void setColor(Window window, int color) {
        // Window.setStatusBarColor exists from API 21 on.
        window.setStatusBarColor(color);
    }
}
