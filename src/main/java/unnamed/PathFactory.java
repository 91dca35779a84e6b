/*
 * Holds one static builder that returns a new clockwise Path outlining a rectangle with corners
 * rounded by radii rx and ry. The private constructor stops instantiation.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Builds shape paths for drawing.
 */
public final class PathFactory {

    private PathFactory() {
    }

    public static Path createRoundedRectPath(float left, float top, float right, float bottom, float rx, float ry) {
        Path path = new Path();
        path.addRoundRect(new RectF(left, top, right, bottom), rx, ry, Path.Direction.CW);
        return path;
    }
}
