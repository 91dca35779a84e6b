/*
 * Computes CAM16 viewing-condition parameters from a reference white, adapting luminance,
 * background lightness and surround. create derives every factor in one pass and the constructor
 * only stores them; getters return the stored values, rgbFactors as the same array. DEFAULT uses
 * the D65 white, a background L* of 50 and surround 2.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float achromaticResponse;
    public final float[] rgbFactors;
    public final float impact;
    public final float fl;
    public final float fourthRootFl;
    public final float backgroundRatio;
    public final float nbb;
    public final float surround;
    public final float ncb;
    public final float z;

    /**
     * m and n are stored as achromaticResponse and impact; create passes the same value for nbb
     * and ncb.
     */
    public ViewingConditions(final float backgroundRatio, final float m,
                             final float nbb, final float ncb, final float n, final float surround, final float[] rgbFactors,
                             final float fl, final float fourthRootFl, final float z) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = m;
        this.nbb = nbb;
        this.ncb = ncb;
        this.impact = n;
        this.surround = surround;
        this.rgbFactors = rgbFactors;
        this.fl = fl;
        this.fourthRootFl = fourthRootFl;
        this.z = z;
    }

    /**
     * referenceWhite is an XYZ triple whose Y must be non-zero, since it divides the background Y
     * below.
     */
    public static ViewingConditions create(final float[] referenceWhite,
                                           final float l, final float b, final float surround,
                                           final boolean discountingIlluminant) {
        final float[][] matrix = ColorMath.XYZ_TO_CAM16_RGB;
        final float rW = referenceWhite[0] * matrix[0][0] + referenceWhite[1]
                * matrix[0][1] + referenceWhite[2] * matrix[0][2];
        final float gW = referenceWhite[0] * matrix[1][0] + referenceWhite[1]
                * matrix[1][1] + referenceWhite[2] * matrix[1][2];
        final float bW = referenceWhite[0] * matrix[2][0] + referenceWhite[1]
                * matrix[2][1] + referenceWhite[2] * matrix[2][2];
        // Maps surround linearly: 0 gives 0.8, 1 gives 0.9 and 2 gives 1.0.
        final float surroundFactor = surround / 10f + 0.8f;
        // Picks the segment split at 0.9 and scales its fraction to 0..1; surround 2 gives factor
        // 1.0 and fraction 1 on the 0.59 to 0.69 segment.
        final float n =
                (surroundFactor >= 0.9) ? ColorMath.lerp(0.59f, 0.69f, (surroundFactor - 0.9f) * 10f)
                        : ColorMath.lerp(0.525f, 0.59f, (surroundFactor - 0.8f) * 10f);
        float discount;
        if (discountingIlluminant) {
            discount = 1f;
        } else {
            // Adaptation degree drops as adapting luminance l falls, through the exponential term.
            discount = surroundFactor * (1f - (1f / 3.6f) * (float) Math.exp((-l - 42f) / 92f));
        }
        if (discount > 1f) {
            discount = 1f;
        } else if (discount < 0f) {
            discount = 0f;
        }
        // Blends each channel between 1 and 100 over the white response; discount 0 gives factors
        // of 1, discount 1 gives 100/rW, 100/gW and 100/bW.
        final float[] rgbFactors = {
                (100f / rW * discount) + 1f - discount,
                (100f / gW * discount) + 1f - discount,
                (100f / bW * discount) + 1f - discount};
        // Luminance-level adaptation: l = 0 gives k = 1, k4 = 1, k4F = 0 and fl = 0.
        final float k = 1f / (5f * l + 1f);
        final float k4 = k * k * k * k;
        final float k4F = 1f - k4;
        final float fl = (k4 * l) + (0.1f * k4F * k4F * (float) Math.cbrt(l * 5.0));
        final float backgroundRatio = ColorMath.yFromLstar(b) / referenceWhite[1];
        // z and nbb depend only on the background ratio; a ratio of 1 gives z = 2.48 and nbb =
        // 0.725.
        final float z = 1.48f + (float) Math.sqrt(backgroundRatio);
        final float nbb = 0.725f / (float) Math.pow(backgroundRatio, 0.2);
        final float ncb = nbb;
        final float rgbDFactorAL = (float) Math.pow(rgbFactors[0] * fl * rW / 100.0,
                0.42);
        final float rgbDFactorAM = (float) Math.pow(rgbFactors[1] * fl * gW / 100.0,
                0.42);
        final float rgbDFactorAS = (float) Math.pow(rgbFactors[2] * fl * bW / 100.0,
                0.42);
        final float[] rgbA = {
                (400.0f * rgbDFactorAL) / (rgbDFactorAL + 27.13f),
                (400.0f * rgbDFactorAM) / (rgbDFactorAM + 27.13f),
                (400.0f * rgbDFactorAS) / (rgbDFactorAS + 27.13f),
        };
        final float sum = 2f * rgbA[0] + 1f * rgbA[1] + 0.05f * rgbA[2];
        // Weights the compressed white channels 2:1:0.05 and scales by nbb into the white's
        // achromatic response.
        final float m = sum * nbb;
        return new ViewingConditions(backgroundRatio, m, nbb, ncb, n, surroundFactor, rgbFactors, fl,
                (float) Math.pow(fl, 0.25), z);
    }

    public float getAchromaticResponse() {
        return achromaticResponse;
    }

    public float getImpact() {
        return impact;
    }

    public float getFl() {
        return fl;
    }

    public float getFourthRootFl() {
        return fourthRootFl;
    }

    public float getBackgroundRatio() {
        return backgroundRatio;
    }

    public float getNbb() {
        return nbb;
    }

    public float getSurround() {
        return surround;
    }

    public float getNcb() {
        return ncb;
    }

    public float[] getRgbFactors() {
        return rgbFactors;
    }

    public float getZ() {
        return z;
    }

    static {
        // The adapting luminance comes from yFromLstar(50) scaled by the constant and divided by
        // 100.
        DEFAULT = create(ColorMath.WHITE_POINT_D65, (float) (ColorMath.yFromLstar(50.0f) * 63.66197723675813
                / 100.0), 50.0f, 2.0f, false);
    }
}
