/*
 * A text view drawn over a filled circle and measured as a square whose side is its larger
 * measured dimension. The circle colour comes from the first styled attribute and defaults to
 * white. The text is centred and uses the semi-bold typeface.
 */
package co.taltevio.mloterija.ui.shared.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import unnamed.AttrIds;
import androidx.appcompat.widget.AppCompatTextView;
import unnamed.FontLoader;
import unnamed.FontWeight;

public class CircleTextView extends AppCompatTextView {

  public Paint paint;
  public int color;

  public CircleTextView(Context context, AttributeSet attrs) {
    super(context, attrs);

    paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    applyAttributes(attrs, 0);
  }

  public final void applyAttributes(AttributeSet attrs, int defStyleAttr) {
    if (attrs != null) {
      TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AttrIds.CircleTextView, defStyleAttr, 0);

      try {
        color = typedArray.getColor(0, Color.WHITE);
      } finally {
        typedArray.recycle();
      }
    }
    // When attrs is null, color keeps its field default of 0, and that is what the paint gets.
    paint.setColor(color);
    setGravity(Gravity.CENTER);
    setTypeface(FontLoader.getTypeface(getContext(), FontWeight.SEMI_BOLD));
  }

  @Override public void onDraw(Canvas canvas) {
    // Integer division happens before the float conversion, e.g. 41 / 2 gives 20. Because
    // onMeasure makes the view square, the circle fills it.
    float radius = Math.max(getMeasuredHeight(), getMeasuredWidth()) / 2;
    canvas.drawCircle(radius, radius, radius, paint);
    // The circle is drawn first so the text is painted on top of it.
    super.onDraw(canvas);
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Takes the larger side, e.g. 80×40 becomes 80×80. This is set without checking the measure
    // specs again.
    int measuredHeight = Math.max(getMeasuredHeight(), getMeasuredWidth());
    setMeasuredDimension(measuredHeight, measuredHeight);
  }

  public void setColor(int color) {
    this.color = color;
    paint.setColor(color);
  }

  public int getColor() {
    return color;
  }
}
