/*
 * Static helpers over the context's resources: four of the names return the same whole-pixel size
 * through getPixelSize, while getDimension returns the unrounded float.
 */
package unnamed;

import android.content.Context;

/**
 * Reads dimension resources in pixels.
 */
public final class DimenResolver {

    private DimenResolver() {
    }

    /**
     * getDimensionPixelSize rounds to whole pixels but keeps a non-zero dimension at no less than
     * one pixel, so 0.3 px gives 1.
     */
    public static int getPixelSize(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static int getDimensionPixelSize(Context context, int resId) {
        return getPixelSize(context, resId);
    }

    public static int pixelSize(Context context, int resId) {
        return getPixelSize(context, resId);
    }

    public static int resolve(Context context, int resId) {
        return getPixelSize(context, resId);
    }

    public static float getDimension(Context context, int resId) {
        return context.getResources().getDimension(resId);
    }
}
