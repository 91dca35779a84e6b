/*
 * Animates a Rect by moving each edge from its start value to its end value.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

/**
 * Interpolates each edge of a {@link Rect}; reuses {@link #reusableRect} when it is set.
 */
public class RectEvaluator implements TypeEvaluator<Rect> {

    public Rect reusableRect;

    @Override
    public Rect evaluate(float fraction, Rect startValue, Rect endValue) {
        // Each edge is start + (end - start) * fraction, truncated toward zero; a left edge going
        // from 0 to 10 at fraction 0.25 gives 2, not 2.5.
        int left = startValue.left + (int) ((endValue.left - startValue.left) * fraction);
        int top = startValue.top + (int) ((endValue.top - startValue.top) * fraction);
        int right = startValue.right + (int) ((endValue.right - startValue.right) * fraction);
        int bottom = startValue.bottom + (int) ((endValue.bottom - startValue.bottom) * fraction);

        // With no reusable rect, every frame allocates a new Rect.
        if (reusableRect == null) {
            return new Rect(left, top, right, bottom);
        }

        // The same object is returned on every call, so a caller that keeps a frame must copy it
        // before the next evaluate.
        reusableRect.set(left, top, right, bottom);
        return reusableRect;
    }
}
