/*
 * Shared animation helpers: five interpolator constants created once in the static initializer,
 * plus linear interpolation for floats and ints.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class AnimationUtils {
    public static final TimeInterpolator LINEAR_INTERPOLATOR;
    public static final TimeInterpolator INTERPOLATOR_B;
    public static final TimeInterpolator INTERPOLATOR_C;
    public static final TimeInterpolator INTERPOLATOR_D;
    public static final TimeInterpolator DECELERATE_INTERPOLATOR;

    /**
     * Fraction is not clamped, so values outside 0..1 extrapolate; e.g. start 10, end 20, fraction
     * 1.5 gives 10 + 1.5 * 10 = 25.
     */
    public static float lerp(
            float start,
            float end,
            float fraction) {
        return start + fraction * (end - start);
    }


    /**
     * Only the offset is rounded, half up, so fraction 0 returns start exactly; e.g. 0 to 3 at
     * fraction 0.5 gives 0 + round(1.5) = 2.
     */
    public static int lerpInt(int start, int end, float fraction) {
        return start + Math.round(fraction * (end - start));
    }

    static {
        LINEAR_INTERPOLATOR = new LinearInterpolator();
        INTERPOLATOR_B = new FastOutSlowInInterpolator();
        INTERPOLATOR_C = new FastOutLinearInInterpolator();
        INTERPOLATOR_D = new LinearOutSlowInInterpolator();
        DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    }
}
