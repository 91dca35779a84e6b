/*
 * Draws an edge that is straight except for a circular cutout centred at center plus offsetX,
 * joined to the straight parts by small rounded corners. The setters only store values, and
 * getEdgePath reads them again on every call. The interpolation argument scales the corners and
 * grows the cutout from nothing at 0 to full size at 1, where offset is the distance from the edge
 * to the circle's centre.
 */
package unnamed;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public class ArcEdgeTreatment extends EdgeTreatment implements Cloneable {
    public float offset;
    public float radius;
    public float cornerSize;
    public float edgeLength;
    public void setOffset(float offset) { this.offset = offset; }

    public void setEdgeLength(float edgeLength) {
        this.edgeLength = edgeLength;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) { this.radius = radius; }

    public float offsetX = 0.0f;

    @Override
    public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
        // A zero edgeLength means there is no cutout, so the whole edge is one straight line.
        if (edgeLength == 0.0f) {
            shapePath.lineTo(length, 0.0f);
            return;
        }
        // The cutout radius is radius plus half of edgeLength, e.g. radius 10 and edgeLength 20
        // give 20.
        float arcRadius = ((radius * 2.0f) + edgeLength) / 2.0f;
        float cornerRadius = interpolation * cornerSize;
        float middle = center + offsetX;

        // Blends from arcRadius at interpolation 0 to offset at 1, so at 0 the ratio below is
        // exactly 1 and the edge is drawn straight.
        float verticalOffset = (offset * interpolation) + ((1.0f - interpolation) * arcRadius);

        // The arc is pushed fully past the edge, so the edge stays straight
        if (verticalOffset / arcRadius >= 1.0f) {
            shapePath.lineTo(length, 0.0f);
            return;
        }

        float outerRadius = arcRadius + cornerRadius;
        float innerOffset = verticalOffset + cornerRadius;
        // Half the distance between the two corner-circle centres, from Pythagoras with the corner
        // circle tangent to the cutout circle; with arcRadius 20, corner 4 and offset 0 it is
        // sqrt(24² − 4²) ≈ 23.66.
        float edgeHeight = (float) Math.sqrt((outerRadius * outerRadius) - (innerOffset * innerOffset));


        float leftX = middle - edgeHeight;
        float rightX = middle + edgeHeight;

        // The angle each corner arc turns before meeting the cutout, about 80.4 degrees in that
        // example, which leaves arcAngle at about 9.6.
        float atan = (float) Math.toDegrees(Math.atan(edgeHeight / innerOffset));

        float arcAngle = 90.0f - atan;

        shapePath.lineTo(leftX, 0.0f);
        float cornerDiameter = cornerRadius * 2.0f;
        // The left corner arc starts at 270 degrees and sweeps atan degrees to the tangent point
        // with the cutout.
        shapePath.addArc(leftX - cornerRadius, 0.0f, leftX + cornerRadius, cornerDiameter, 270.0f, atan);

        // The cutout arc lies on a circle of arcRadius centred verticalOffset from the edge and
        // sweeps 2·arcAngle − 180 degrees (−160.8 in the example) between the two tangent points.
        shapePath.addArc(middle - arcRadius, -arcRadius - verticalOffset, middle + arcRadius, arcRadius - verticalOffset, 180.0f - arcAngle, (arcAngle * 2.0f) - 180.0f);

        // Mirror of the left corner, ending on the edge line so the final lineTo continues
        // straight.
        shapePath.addArc(rightX - cornerRadius, 0.0f, rightX + cornerRadius, cornerDiameter, 270.0f - atan, atan);
        shapePath.lineTo(length, 0.0f);
    }



    public float getOffset() {
        return offset;
    }

    public float getCornerSize() {
        return cornerSize;
    }
    public void setCornerSize(float cornerSize) {
        this.cornerSize = cornerSize;
    }


    public float getEdgeLength() {
        return edgeLength;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }
}
