package unnamed;

import com.cesards.cropimageview.CropImageView;

/**
 * Base of the crop helpers: keeps the view whose image they work on.
 */
public abstract class CropImageBase {

    /**
     * Set once at construction, so a subclass always works on this same view.
     */
    public final CropImageView view;

    public CropImageBase(CropImageView view) {
        this.view = view;
    }
}
