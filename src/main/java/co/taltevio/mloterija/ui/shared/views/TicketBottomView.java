/*
 * A container whose background is a filled ticket shape: a top edge with a concave notch cut into
 * each upper corner, and rounded lower corners. Sizes come from dimension resources and can be
 * overridden by attributes. Each size change rebuilds the drawn path and installs an outline
 * provider. The outline uses straight diagonal notches about 1.5 times as deep, so the shadow from
 * the elevation follows a convex shape.
 */
package co.taltevio.mloterija.ui.shared.views;

import co.taltevio.mloterija.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import unnamed.AttrIds;
import androidx.core.content.ContextCompat;
import unnamed.DimenResolver;

public class TicketBottomView extends FrameLayout {

  public int cornerRadius;
  public int notchRadius;
  public int color;
  public int elevation;

  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public Path path;

  public TicketBottomView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public final void init(AttributeSet attrs) {
    cornerRadius = DimenResolver.getPixelSize(getContext(), R.dimen.ticket_bottom_corner_radius);
    notchRadius = DimenResolver.getPixelSize(getContext(), R.dimen.ticket_bottom_notch_radius);
    elevation = DimenResolver.getPixelSize(getContext(), R.dimen.ticket_bottom_elevation);
    // ViewGroups skip onDraw by default; without this line the ticket path would never be drawn.
    setWillNotDraw(false);
    setElevation(elevation);

    if (attrs != null) {
      TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AttrIds.TicketBottomView);

      try {
        cornerRadius = typedArray.getDimensionPixelSize(0, cornerRadius);
        notchRadius = typedArray.getDimensionPixelSize(2, notchRadius);
        // Red is the default only when attrs is present. Without attrs, color stays 0.
        color = typedArray.getColor(1, Color.RED);
      } finally {
        typedArray.recycle();
      }
    }

    setColor(color);
  }

  /**
   * Traces the outline counter-clockwise from the right edge, notchRadius below the top. It goes
   * to the top-right notch, along the top, down through the left notch and the left side, round
   * the bottom-left corner, along the bottom, round the bottom-right corner and back up. Example:
   * width 100, height 50, notch 10, corner 8 gives a top run of 80, sides of 32 and a bottom run
   * of 84. With sameDirection the notches are straight 45° cuts instead of concave curves.
   */
  public final Path buildPath(
      float left,
      float top,
      float right,
      float bottom,
      float notchRadius,
      float cornerRadius,
      boolean sameDirection
  ) {
    final Path path = new Path();

    // Negative radii are clamped to 0, which gives square corners.
    if (notchRadius < 0) {
      notchRadius = 0;
    }

    if (cornerRadius < 0) {
      cornerRadius = 0;
    }

    float width = right - left;
    float height = bottom - top;

    // start point
    path.moveTo(right, top + notchRadius);

    if (sameDirection) {
      path.rLineTo(-notchRadius, -notchRadius);
    } else {
      path.rQuadTo(-notchRadius, 0, -notchRadius, -notchRadius);
    }

    path.rLineTo(-width + notchRadius + notchRadius, 0);

    if (sameDirection) {
      path.rLineTo(-notchRadius, notchRadius);
    } else {
      path.rQuadTo(0, notchRadius, -notchRadius, notchRadius);
    }

    path.rLineTo(0, height - notchRadius - cornerRadius);
    path.rQuadTo(0, cornerRadius, cornerRadius, cornerRadius);
    path.rLineTo(width - cornerRadius - cornerRadius, 0);
    path.rQuadTo(cornerRadius, 0, cornerRadius, -cornerRadius);
    path.rLineTo(0, -height + cornerRadius + notchRadius);

    // Closing path
    path.close();

    return path;
  }

  @Override public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    // The drawn shape uses curved notches, which makes the path concave.
    this.path = buildPath(
        0f,
        0f,
        width,
        height,
        notchRadius,
        cornerRadius,
        false
    );

    // A new provider is created on each size change; it captures the new width and height.
    setOutlineProvider(new ViewOutlineProvider() {
      @Override public void getOutline(View view, Outline outline) {
        // Integer arithmetic, e.g. notch 10 gives 15 and notch 5 gives 7. Straight cuts are used
        // because setConvexPath needs a convex path.
        int extraPadding = notchRadius + notchRadius / 2;
        outline.setConvexPath(buildPath(
            0f,
            0f,
            width,
            height,
            extraPadding,
            cornerRadius,
            true
        ));
      }
    });
  }

  public void setColor(int color) {
    this.color = color;
    paint.setColor(color);

    // redraw
    invalidate();
  }

  @Override public void onDraw(Canvas canvas) {
    // Only the background shape is drawn here; children are drawn afterwards by dispatchDraw.
    canvas.drawPath(path, paint);
  }

  public void setColorResource(int resId) {
    setColor(ContextCompat.getColor(getContext(), resId));
  }
}
