/*
 * Scales the drawable to the view's measured width, keeping its aspect ratio, and pins it to the
 * top-left, so any overflow falls below the bottom edge. The matrix is computed on the first
 * measure that has a drawable. After that, fitted stays true, so the mapping is not recomputed for
 * later drawables or size changes.
 */
package co.taltevio.mloterija.ui.shared.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class FitXTopYImageView extends AppCompatImageView {
  public boolean fitted = false;
  public final RectF sourceRect = new RectF(0, 0, 0, 0);
  public final RectF targetRect = new RectF(0, 0, 0, 0);
  public final Matrix fitMatrix = new Matrix();

  public FitXTopYImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setScaleType(ImageView.ScaleType.MATRIX);
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Also stops the measure pass caused by the requestLayout below from recomputing.
    if (fitted) return;

    final Drawable drawable = getDrawable();
    if (drawable == null) return;

    final int w = getMeasuredWidth();
    final int intrinsicWidth = drawable.getIntrinsicWidth();
    final int intrinsicHeight = drawable.getIntrinsicHeight();

    sourceRect.set(0, 0, intrinsicWidth, intrinsicHeight);
    // The target height keeps the drawable's aspect ratio at the new width. Example: a 200×100
    // drawable in a 400-wide view maps to 400×200.
    targetRect.set(0, 0, w, (float) intrinsicHeight * ((float) w / (float) intrinsicWidth));
    fitMatrix.setRectToRect(sourceRect, targetRect, Matrix.ScaleToFit.START);
    setImageMatrix(fitMatrix);
    fitted = true;
    // Asks for a new layout so the view is measured and laid out again after the image matrix
    // changes.
    requestLayout();
  }
}
