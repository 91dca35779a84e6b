/*
 * Wraps either a SurfaceHolder or a SurfaceTexture, chosen by the constructor used, and attaches
 * it to a Camera as the preview target.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraPreview {
    public SurfaceTexture surfaceTexture;
    public SurfaceHolder surfaceHolder;

    /**
     * Null is rejected so that one of the two fields is always set; the other stays null.
     */
    public CameraPreview(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalArgumentException("surfaceHolder may not be null");
        }
        this.surfaceHolder = surfaceHolder;
    }

    public CameraPreview(SurfaceTexture surfaceTexture) {
        if (surfaceTexture == null) {
            throw new IllegalArgumentException("surfaceTexture may not be null");
        }
        this.surfaceTexture = surfaceTexture;
    }

    public void bindToCamera(Camera camera) throws IOException {
        SurfaceHolder surfaceHolder = this.surfaceHolder;
        // The holder is used when set, otherwise the texture. An IOException from the camera
        // propagates to the caller.
        if (surfaceHolder != null) {
            camera.setPreviewDisplay(surfaceHolder);
            return;
        }
        camera.setPreviewTexture(this.surfaceTexture);
    }
}
