package unnamed;

import com.cesards.cropimageview.CropImageView;

public class PresenterFactory2 {
    public MatrixProvider createController(CropImageView cropImageView) {
        return new CropMatrixProvider(cropImageView);
    }
}
