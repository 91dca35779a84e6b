package unnamed;

/**
 * Colour-science constants and helpers for the CAM16 viewing conditions.
 */
public final class ColorMath {

    /** The D65 standard illuminant in XYZ, with Y = 100. */
    public static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};

    /** Converts XYZ to the cone responses of CAM16. */
    public static final float[][] XYZ_TO_CAM16_RGB = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };

    /**
     * Amount 0 gives start and 1 gives stop; other values extrapolate. lerp(10, 20, 0.25) is 12.5.
     */
    public static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }

    /** Relative luminance Y (0-100) of an L* lightness (0-100). */
    public static float yFromLstar(float lstar) {
        if (lstar > 8.0f) {
            // Above L* 8 the cube law applies: L* 50 gives (66/116)^3 * 100, about 18.4.
            return (float) Math.pow((lstar + 16.0) / 116.0, 3.0) * 100f;
        }
        // At or below 8 the linear part applies, with 24389/27 about 903.3; L* 8 gives about
        // 0.886.
        return lstar / (24389f / 27f) * 100f;
    }
}
