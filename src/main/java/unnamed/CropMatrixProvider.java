package unnamed;

import android.graphics.Matrix;

import com.cesards.cropimageview.CropImageView;

/**
 * Matrix provider returning the image matrix of a {@link CropImageView}.
 */
public class CropMatrixProvider extends CropImageBase implements MatrixProvider {
  public CropMatrixProvider(CropImageView cropImageView) {
    super(cropImageView);
  }

  @Override public Matrix getMatrix() {
    // Returns the matrix the view is currently drawing with, not a copy that this class keeps.
    return view.getImageMatrix();
  }
}
