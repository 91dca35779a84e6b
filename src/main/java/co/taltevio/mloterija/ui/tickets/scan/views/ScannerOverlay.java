/*
 * Draws a mask over the camera preview everywhere except the area of a child view with id
 * scannerOverlayCutout, and decides whether a detected barcode lies fully inside that area.
 * onLayout copies the child's bounds into cutoutRect and asks for a redraw. onDraw then works out
 * preview-to-view scale factors from the canvas size and the size passed to setPreviewSize, and
 * paints the mask. isBarcodeInCutout uses the scale factors from the latest draw, so it only gives
 * scaled results once a draw has run after setPreviewSize.
 */
package co.taltevio.mloterija.ui.tickets.scan.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.vision.barcode.Barcode;

import co.taltevio.mloterija.R;

import unnamed.ContextColors;
import unnamed.Logger;

public class ScannerOverlay extends RelativeLayout {

    public final Rect cutoutRect = new Rect();
    public final Paint maskPaint;
    public int maskColor;

    /**
     * Starting at 1 means barcode bounds are compared unscaled until onDraw has seen a non-zero
     * preview size.
     */
    public float widthScale = 1, heightScale = 1;

    public int previewWidth, previewHeight;

    public ScannerOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public boolean isBarcodeInCutout(Barcode barcode) {
        // A hidden overlay never reports a match, whatever the barcode position.
        if (getVisibility() != VISIBLE) {
            return false;
        }

        if (cutoutRect.isEmpty()) {
            Logger.log("Cutout rect not set, returning false.");
            return false;
        }

        // Scale the barcode bounds from preview coordinates to view coordinates
        Rect boundingBox = barcode.getBoundingBox();
        // Example: preview width 640 on a 1280-wide canvas gives widthScale 2, so a left edge of
        // 100 becomes 200; the int casts truncate any fraction.
        Rect convertedRect = new Rect();
        convertedRect.left = (int) (boundingBox.left * widthScale);
        convertedRect.right = (int) (boundingBox.right * widthScale);
        convertedRect.top = (int) (boundingBox.top * heightScale);
        convertedRect.bottom = (int) (boundingBox.bottom * heightScale);

        // The whole scaled box must fit inside the cutout, so a barcode that only partly overlaps
        // it returns false.
        return cutoutRect.contains(convertedRect);
    }

    public void setPreviewSize(int previewWidth, int previewHeight) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
    }

    public final void updateCutoutRect() {
        View cutoutView = findViewById(R.id.scannerOverlayCutout);

        if (cutoutView != null) {
            // Child bounds are relative to this layout, the same space the canvas draws in and the
            // barcode box is scaled into.
            cutoutRect.set(cutoutView.getLeft(),
                    cutoutView.getTop(),
                    cutoutView.getRight(),
                    cutoutView.getBottom());
        } else {
            cutoutRect.setEmpty();
            Logger.log("Cutout rect for scanner overlay not found! Did you add a view with id " +
                    "scannerOverlayCutout?");
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Guards against dividing by zero; with no preview size yet the previous scales, initially
        // 1, stay in use.
        if (previewWidth != 0 && previewHeight != 0) {
            widthScale = (float) canvas.getWidth() / previewWidth;
            heightScale = (float) canvas.getHeight() / previewHeight;
        }

        // Top and bottom bands span the full width, while left and right cover only the cutout's
        // height, so the four bands do not overlap.
        if (!cutoutRect.isEmpty()) {
            // Top
            canvas.drawRect(0, 0, canvas.getWidth(), cutoutRect.top, maskPaint);
            // Bottom
            canvas.drawRect(0, cutoutRect.bottom, canvas.getWidth(), canvas.getHeight(), maskPaint);
            // Left
            canvas.drawRect(0, cutoutRect.top, cutoutRect.left, cutoutRect.bottom, maskPaint);
            // Right
            canvas.drawRect(cutoutRect.right, cutoutRect.top, canvas.getWidth(), cutoutRect.bottom,
                    maskPaint);
        } else {
            // With no cutout the whole canvas is masked.
            canvas.drawColor(maskColor);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // ViewGroups skip onDraw by default, so without this the mask would never be painted.
        setWillNotDraw(false);
        maskColor = ContextColors.getColor(getContext(), R.color.colorCutoutMask);
        maskPaint.setColor(maskColor);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Runs after the children are positioned, so the cutout bounds are current before the
        // redraw.
        updateCutoutRect();
        invalidate();
    }
}
