/*
 * Hosts a SurfaceView that shows a CameraSource preview. start records the source and sets a start
 * request, and the source starts only when that request meets a created surface, whichever comes
 * second. surfaceCreated and surfaceDestroyed track the surface. startIfReady does the actual
 * start and hands the preview size to a scanner overlay, while stop and release end the source.
 * Every child is laid out to fill the whole view.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.vision.CameraSource;

import java.io.IOException;

/**
 * Shows the camera source's frames in a surface; the source starts once both a start was asked
 * for and the surface exists.
 */
public class CameraSourcePreview extends ViewGroup implements SurfaceHolder.Callback {
    public final SurfaceView surfaceView;
    public CameraSource cameraSource;
    public View overlay;
    public boolean startRequested;
    public boolean surfaceAvailable;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView);
    }

    public void start(CameraSource cameraSource, View overlay) throws IOException {
        // A null source stops the current one before the field is cleared, and no start is
        // requested then.
        if (cameraSource == null) {
            stop();
        }
        this.cameraSource = cameraSource;
        this.overlay = overlay;
        if (cameraSource != null) {
            startRequested = true;
            startIfReady();
        }
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    public final void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable) {
            cameraSource.start(surfaceView.getHolder());
            // The overlay receives the preview's height as its first argument and its width as its
            // second.
            if (overlay instanceof co.taltevio.mloterija.ui.tickets.scan.views.ScannerOverlay && cameraSource.getPreviewSize() != null) {
                ((co.taltevio.mloterija.ui.tickets.scan.views.ScannerOverlay) overlay).setPreviewSize(
                        cameraSource.getPreviewSize().getHeight(), cameraSource.getPreviewSize().getWidth());
            }
            // Cleared so that a later surfaceCreated does not start the source again without a new
            // start call.
            startRequested = false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceAvailable = true;
        try {
            startIfReady();
        } catch (IOException | SecurityException e) {
            Logger.error(e, "Could not start camera source.");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceAvailable = false;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
