package unnamed;

import android.graphics.Matrix;

/**
 * Gives the matrix that a crop image view draws with.
 */
public interface MatrixProvider {
    /**
     * Whether the returned matrix is shared or a copy is up to the implementation.
     */
    Matrix getMatrix();
}
