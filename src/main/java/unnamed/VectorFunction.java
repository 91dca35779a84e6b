package unnamed;

/**
 * This class represents a curve as a vector function of t.
 */
public abstract class VectorFunction {
    /**
     * Evaluates the value of the function for some given t values.
     *
     * @param t the time
     * @param args An array where to put the point coordinates
     */
    public abstract void fillValues( double t, double[] args );

    /**
     * Fills the derivatives at the value of t.
     *
     * @param t  the value of t to calculate the derivatives of
     * @param args the argument
     */
    public abstract void fillDerivatives( double t, double args[] );

    /**
     * Fills the values in the provided array with floats.
     *
     * @see #fillValues
     * @param t the time
     * @param args the vector to place the values in
     */
    public abstract void fillFloatValues( double t, float[] args );

    /**
     * Calculates the value of a given coordinate at the provided
     * t.
     *
     * @param t the value of t
     * @param coord the coordinate
     * @return the value of the function at the given coordinate and t value
     */
    public abstract double valueAt( double t, int coord );
}
