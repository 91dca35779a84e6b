/*
 * Draws a corner as one straight segment whose end point is set by the angle argument.
 */
package unnamed;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public class ArcShape extends CornerTreatment {

  public float cachedSweep = -1.0F;

  @Override
  public void getCornerPath(ShapePath path, float sweep, float rotate, float scaleY) {
    path.reset(0.0F, rotate * scaleY, 180.0F, 180.0F - sweep);
    double s = Math.sin(Math.toRadians(sweep));
    // sin(90° − sweep) is cos(sweep), so the segment ends at (sin, cos) of the angle times
    // rotate·scaleY.
    double c = Math.sin(Math.toRadians(90.0F - sweep));
    float translateX = ((float) (s * scaleY * rotate));
    float translateY = ((float) (c * scaleY * rotate));
    path.lineTo(translateX, translateY);
  }
}
