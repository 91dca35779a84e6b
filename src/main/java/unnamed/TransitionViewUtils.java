/*
 * Static view helpers for transitions. Most forward to one ViewUtilsImpl, chosen by SDK level when
 * the class loads. Two Property objects let animators read and write a view's translation alpha
 * and clip bounds. Only the overlay, wrapper and clip-bounds code skip IMPL.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

public class TransitionViewUtils {
    /**
     * Touches IMPL only when get or set is called, so creating it before the static block assigns
     * IMPL causes no null access; a null Float passed to set throws NullPointerException on
     * unboxing.
     */
    public static final Property<View, Float> TRANSLATION_ALPHA
            = new Property<View, Float>(Float.class, "translationAlpha") {
        @Override
        public Float get(View view) {
            return getTranslationAlpha(view);
        }

        @Override
        public void set(View view, Float alpha) {
            setTranslationAlpha(view, alpha);
        }
    };
    /**
     * Uses ViewCompat directly, so it behaves the same whichever IMPL was chosen.
     */
    public static final Property<View, Rect> CLIP_BOUNDS = new Property<View, Rect>(Rect.class, "clipBounds") {
        @Override
        public Rect get(View view) {
            return ViewCompat.getClipBounds(view);
        }

        @Override
        public void set(View view, Rect clipBounds) {
            ViewCompat.setClipBounds(view, clipBounds);
        }
    };

    public static void saveNonTransform(View view) {
        IMPL.saveNonTransform(view);
    }

    public static void restoreNonTransform(View view) {
        IMPL.restoreNonTransform(view);
    }

    public static void transformMatrixToLocal(View view, Matrix matrix) {
        IMPL.transformMatrixToLocal(view, matrix);
    }

    /**
     * Public and non-final: assigning another implementation redirects every helper that uses
     * IMPL.
     */
    public static ViewUtilsImpl IMPL;

    // Picks the implementation matching the running API level.
    static {
        // E.g. SDK 26 gets ViewUtilsApi23, 29 and above get ViewUtilsApi29, and anything below 23
        // gets ViewUtilsLegacy.
        if (Build.VERSION.SDK_INT >= 29) {
            IMPL = new ViewUtilsApi29();
        } else if (Build.VERSION.SDK_INT >= 23) {
            IMPL = new ViewUtilsApi23();
        } else {
            IMPL = new ViewUtilsLegacy();
        }
    }

    public static OverlayContract createOverlay(View view) {
        return new ViewOverlayWrapper(view);
    }

    public static ViewWrapper createWrapper(View view) {
        return new DefaultViewWrapper(view);
    }

    public static float getTranslationAlpha(View view) {
        return IMPL.getTranslationAlpha(view);
    }

    public static void setTranslationAlpha(View view, float alpha) {
        IMPL.setTranslationAlpha(view, alpha);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        IMPL.setTransitionVisibility(view, visibility);
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        IMPL.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setAnimationMatrix(View view, Matrix matrix) {
        IMPL.setAnimationMatrix(view, matrix);
    }
}
