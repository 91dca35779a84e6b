/*
 * Draws one straight dashed line, horizontal or vertical, through the middle of the padded content
 * area. init loads default sizes from dimension resources and lets XML attributes override them.
 * It then sets up the paint and builds a PathDashPathEffect that stamps a rounded rectangle along
 * a path. onDraw rebuilds that path on every frame and draws it with the effect. onMeasure asks
 * for enough length for a few dashes and enough thickness for the stroke. The effect is built only
 * from init, so later changes to the length, width or orientation fields do not reshape the dashes
 * until createDashEffect runs again.
 */
package co.taltevio.mloterija.ui.shared.views;

import co.taltevio.mloterija.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.AttrIds;
import unnamed.DimenResolver;
import unnamed.Logger;
import unnamed.PathFactory;

public class DashedLine extends View {
  public final Paint paint = new Paint();
  /**
   * One path reused by every draw; onDraw resets it before adding the new line.
   */
  public final Path path = new Path();
  public PathEffect dashEffect;
  public int dashLength;
  public int strokeWidth;
  public int gapLength;
  public int color;
  public int dashRadius;
  /**
   * Drawing and createDashEffect treat any value other than HORIZONTAL as vertical. onMeasure
   * checks for VERTICAL and treats any other value as horizontal.
   */
  public int orientation = LinearLayout.HORIZONTAL;

  public DashedLine(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs, 0);
  }

  /**
   * Layout-editor preview: an "X" at the centre and a solid line through the middle. onDraw calls
   * this before it sets the dash effect, so the line here is not dashed.
   */
  public final void drawEditPreview(Canvas canvas, int width, int height) {
    final int halfHeight = height / 2;
    final int halfWidth = width / 2;
    canvas.drawText("X", halfWidth, halfHeight, paint);

    if (orientation == LinearLayout.HORIZONTAL) {
      int yCoord = getPaddingTop() + halfHeight - strokeWidth / 2;
      canvas.drawLine(
          getPaddingLeft(),
          yCoord,
          getPaddingLeft() + width,
          yCoord,
          paint);
    } else {
      int xCoord = getPaddingLeft() + halfWidth - strokeWidth / 2;
      canvas.drawLine(
          xCoord,
          getPaddingTop(),
          xCoord,
          getPaddingTop() + height,
          paint);
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    path.reset();
    final int contentWidth = canvas.getWidth()
                             - getPaddingLeft()
                             - getPaddingRight();
    final int contentHeight = canvas.getHeight()
                              - getPaddingTop()
                              - getPaddingBottom();

    if (isInEditMode()) {
      // In edit mode the method returns here, so the dash effect is never applied.
      drawEditPreview(canvas, contentWidth, contentHeight);
      return;
    }

    if (orientation == LinearLayout.HORIZONTAL) {
      // A stroke that does not fit is only logged; the line is still drawn and may be clipped.
      if (contentHeight < strokeWidth) {
        Logger.log(
            "Horizontal DashedLine height (without padding) is smaller that the defined stroke width. Layout bug?"
        );
      }
      // Each stamped rectangle reaches strokeWidth below the path, so the path is raised by half
      // the stroke to centre it. Example: paddingTop 4, contentHeight 10, stroke 4 gives y 7, so
      // the dash covers 7 to 11, centred on 9.
      int yCoord = getPaddingTop() + contentHeight / 2 - strokeWidth / 2;
      path.moveTo(getPaddingLeft(), yCoord);
      path.lineTo(getPaddingLeft() + contentWidth, yCoord);
    } else {
      if (contentWidth < strokeWidth) {
        Logger.log(
            "Vertical DashedLine width (without padding) is smaller that the defined stroke width. Layout bug?"
        );
      }
      int xCoord = getPaddingLeft() + contentWidth / 2 - strokeWidth / 2;
      path.moveTo(xCoord, getPaddingTop());
      path.lineTo(xCoord, getPaddingTop() + contentHeight);
    }
    paint.setPathEffect(dashEffect);
    canvas.drawPath(path, paint);
  }

  /**
   * The desired sizes include padding. Horizontal lines ask for three dashes and two gaps;
   * vertical lines ask for two dashes and two gaps. Example: dash 6, gap 4, no padding gives a
   * horizontal width of 26. EXACTLY uses the spec size, AT_MOST uses the smaller of desired and
   * spec, and UNSPECIFIED uses the desired size.
   */
  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int desiredContentWidth;
    int desiredContentHeight;

    if (orientation == LinearLayout.VERTICAL) {
      desiredContentWidth = strokeWidth + getPaddingLeft() + getPaddingRight();
      desiredContentHeight = getPaddingTop() + getPaddingBottom() +
                             dashLength + gapLength + dashLength + gapLength;
    } else {
      desiredContentWidth = getPaddingLeft() + getPaddingRight() +
                            dashLength
                            + gapLength
                            + dashLength
                            + gapLength
                            + dashLength;
      desiredContentHeight = strokeWidth + getPaddingTop() + getPaddingBottom();
    }
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);

    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    int finalContentWidth;
    int finalContentHeight;
    if (widthMode == MeasureSpec.EXACTLY) {
      finalContentWidth = widthSize;
    } else if (widthMode == MeasureSpec.AT_MOST) {
      finalContentWidth = Math.min(desiredContentWidth, widthSize);
    } else {
      finalContentWidth = desiredContentWidth;
    }

    if (heightMode == MeasureSpec.EXACTLY) {
      finalContentHeight = heightSize;
    } else if (heightMode == MeasureSpec.AT_MOST) {
      finalContentHeight = Math.min(desiredContentHeight, heightSize);
    } else {
      finalContentHeight = desiredContentHeight;
    }
    setMeasuredDimension(finalContentWidth, finalContentHeight);
  }

  /**
   * Resource defaults, loaded before the attributes so that attributes missing from XML fall back
   * to these values.
   */
  public final void loadDimensions() {
    strokeWidth = DimenResolver.getPixelSize(getContext(), R.dimen.dash_stroke_width);
    dashLength = DimenResolver.getPixelSize(getContext(), R.dimen.dash_length);
    gapLength = DimenResolver.getPixelSize(getContext(), R.dimen.dash_gap);
    dashRadius = DimenResolver.getPixelSize(getContext(), R.dimen.dash_corner_radius);
  }

  public final void init(AttributeSet attrs, int defStyleAttr) {
    loadDimensions();

    if (attrs != null) {
      // R.style.DashedLine is the default style resource. Each numeric index below is a position
      // in the AttrIds.DashedLine array.
      TypedArray typedArray =
          getContext().obtainStyledAttributes(attrs, AttrIds.DashedLine, defStyleAttr, R.style.DashedLine);

      try {
        strokeWidth = typedArray.getDimensionPixelOffset(
            3,
            strokeWidth);
        dashLength = typedArray.getDimensionPixelOffset(
            4,
            dashLength);
        gapLength = typedArray.getDimensionPixelOffset(
            2,
            gapLength);
        dashRadius = typedArray.getDimensionPixelOffset(
            0,
            dashRadius);

        // Black is the default only when attrs is present. Without attrs, color stays 0.
        color = typedArray.getColor(1, Color.BLACK);
        orientation = typedArray.getInt(
            5,
            LinearLayout.HORIZONTAL);
      } finally {
        typedArray.recycle();
      }
    }

    paint.setColor(color);
    paint.setFlags(Paint.ANTI_ALIAS_FLAG);
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    paint.setStrokeWidth(strokeWidth);
    // Must run after the dimensions and orientation are final, because it reads all of them.
    createDashEffect();
  }

  /**
   * The stamp is a rounded rectangle dashLength long and strokeWidth thick, with the sides swapped
   * for vertical lines. It is repeated every dashLength + gapLength pixels from phase 0. TRANSLATE
   * moves each stamp along the path without rotating it. Example: dash 6, gap 4 gives 6 drawn and
   * 4 empty pixels every 10 pixels.
   */
  public final void createDashEffect() {
    Path effect;
    if (orientation == LinearLayout.HORIZONTAL) {
      effect =
          PathFactory.createRoundedRectPath(
              0,
              0,
              dashLength,
              strokeWidth,
              dashRadius,
              dashRadius
          );
    } else {
      effect =
          PathFactory.createRoundedRectPath(
              0,
              0,
              strokeWidth,
              dashLength,
              dashRadius,
              dashRadius
          );
    }
    dashEffect = new PathDashPathEffect(
        effect,
        dashLength + gapLength,
        0,
        PathDashPathEffect.Style.TRANSLATE);
  }
}
