/*
 * Rotation helpers for views. computeRotation passes angle and g to a.c and then reads g: when
 * g[1] is zero it clears h and returns g[2], otherwise it advances the fraction j. AngleRotator
 * adds the path direction to that rotation.
 */
package unnamed;

import android.view.View;

public abstract class RotationAnimator extends cs3 {

    public float computeRotation(float angle, long time, View v, xh1 frameTime){

        a.c(angle, g);
        float[] values = g;
        float uav = values[1];
        if(uav == 0.0f){
            h= false;
            return values[2];
        }

        if (Float.isNaN(j)) {
            throw null;
        }

        // elapsed is in nanoseconds; with j 0.25, elapsed 500000000 and g[1] 1, j becomes 0.25 +
        // 0.5 = 0.75.
        long elapsed = time - i;
        // Advance the cycle position and keep only its fractional part
        j = (float) ((j + elapsed * 1e-09 * uav) % 1.0);
        throw null;
    }

    public abstract boolean setRotation(View v, float angle, long time, xh1 frameTime);

    public static class AngleRotator extends RotationAnimator {

        public boolean setPathRotation(View v, xh1 frameTime, float angle, long time, double dx, double dy) {

            // atan2(dy, dx) gives the heading of the movement; e.g. dx 0 and dy 1 adds 90 degrees.
            v.setRotation(computeRotation(angle, time, v, frameTime) + (float) Math.toDegrees(Math.atan2(dy, dx)));
            return h;
        }

        @Override
        public boolean setRotation(View v, float angle, long time, xh1 frameTime) {

            return h;
        }
    }
}
