/*
 * Draws a Material shape and then erases a rectangle from it, leaving a cut-out. Drawing goes
 * through an offscreen layer so the erase affects only what was just drawn. With a View as
 * callback, the view is switched to layer type 2; otherwise a canvas layer is saved and restored
 * around the draw. Setting the rectangle triggers a redraw only when its values change.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class LayerSaveDrawable extends MaterialShapeDrawable {
   public final RectF bounds;
   public int savedLayerId;
   public final Paint maskPaint = new Paint(1);

   public LayerSaveDrawable() {
      this((ShapeAppearanceModel)null);
   }

   public LayerSaveDrawable(ShapeAppearanceModel model) {
      super(model == null ? new ShapeAppearanceModel() : model);
      this.initPaint();
      this.bounds = new RectF();
   }

   public final boolean isViewCallback(Drawable.Callback callback) {
      return callback instanceof View;
   }

   // The paint erases (DST_OUT) whatever lies under the masked rectangle.
   public final void initPaint() {
      this.maskPaint.setStyle(Paint.Style.FILL_AND_STROKE);
      this.maskPaint.setColor(-1);
      this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
   }

   public final void restoreLayer(Canvas canvas) {
      // Mirrors saveLayerIfNeeded: a View callback had no canvas layer saved, so there is nothing
      // to restore.
      if (!this.isViewCallback(this.getCallback())) {
         canvas.restoreToCount(this.savedLayerId);
      }

   }

   public final void saveLayer(Canvas canvas) {
      this.savedLayerId = canvas.saveLayer(0.0F, 0.0F, (float)canvas.getWidth(), (float)canvas.getHeight(), (Paint)null);
   }

   public final void saveLayerIfNeeded(Canvas canvas) {
      Drawable.Callback callback = this.getCallback();
      if (this.isViewCallback(callback)) {
         View view = (View)callback;
         if (view.getLayerType() != 2) {
            view.setLayerType(2, (Paint)null);
         }
      } else {
         this.saveLayer(canvas);
      }

   }

   public void clearBounds() {
      this.setBoundsValues(0.0F, 0.0F, 0.0F, 0.0F);
   }

   @Override
   public void draw(Canvas canvas) {
      // The layer must exist before the shape is drawn and be restored after the rectangle is
      // drawn. Otherwise the erase would also remove pixels already on the canvas beneath this
      // drawable.
      this.saveLayerIfNeeded(canvas);
      super.draw(canvas);
      canvas.drawRect(this.bounds, this.maskPaint);
      this.restoreLayer(canvas);
   }

   public boolean hasBounds() {
      // XOR with true negates the result, so this is true only for a rectangle with positive width
      // and height. After clearBounds nothing is erased.
      return this.bounds.isEmpty() ^ true;
   }

   public void setBoundsRect(RectF rect) {
      this.setBoundsValues(rect.left, rect.top, rect.right, rect.bottom);
   }

   public void setBoundsValues(float left, float top, float right, float bottom) {
      RectF current = this.bounds;
      // Skips invalidation when the rectangle is unchanged, which avoids needless redraws.
      if (left != current.left || top != current.top || right != current.right || bottom != current.bottom) {
         current.set(left, top, right, bottom);
         this.invalidateSelf();
      }

   }
}
