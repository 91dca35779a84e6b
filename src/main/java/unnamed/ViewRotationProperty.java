/*
 * Spline-driven rotation property for views. DefaultRotation's setProperty does nothing.
 * rotateTowards sets the view's rotation to the spline value at the given fraction plus the
 * direction of (x, y) in degrees.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.motion.widget.SplineSet;

public abstract class ViewRotationProperty extends SplineSet {

    public abstract void setProperty(View view, float fraction);

    public static class DefaultRotation extends ViewRotationProperty {

        @Override
        public void setProperty(View view, float fraction) {
        }

        public void rotateTowards(View view, float fraction, double xToCenter, double yToCenter) {
            // atan2 takes y first. For x = 0 and y = 1 it returns π/2, so 90 degrees is added to
            // the spline value.
            double radianToCenter = Math.atan2(yToCenter, xToCenter);
            view.setRotation(get(fraction) + (float) Math.toDegrees(radianToCenter));
        }
    }

}
