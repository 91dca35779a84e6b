/*
 * Custom View that paints one row of numbers straight onto the canvas with the paints of a
 * MarkerStyle. onMeasure sizes the height from the larger of the title and number text sizes.
 * onDraw moves one x cursor from left to right through the label, the main numbers, an optional
 * divider and gap, and the extra numbers, then draws the notice on the next line. Both setters
 * call invalidate so that a changed flag repaints the row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import android.graphics.Paint;

import java.util.List;

/**
 * One row of drawn numbers in a MarkerStyle: the label, the numbers, then (after a divider when
 * they are kept apart) the extra numbers, and the notice below.
 */
public class NumberView extends View {

    public final MarkerStyle style;
    public final NumberRow numberRow;
    public boolean shouldDrawDivider;
    public boolean shouldSeparateExtraNumbers;

    public NumberView(Context context, MarkerStyle style, NumberRow numberRow) {
        super(context);
        this.style = style;
        this.numberRow = numberRow;
        setBackgroundColor(style.backgroundColor);
    }

    public void setShouldDrawDivider(boolean shouldDrawDivider) {
        this.shouldDrawDivider = shouldDrawDivider;
        invalidate();
    }

    public void setShouldSeparateExtraNumbers(boolean shouldSeparateExtraNumbers) {
        this.shouldSeparateExtraNumbers = shouldSeparateExtraNumbers;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One and a half text lines hold the single row, and a notice adds one more line. For
        // example, with 40px as the larger text size the height is ceil(1.5*40)=60px, or
        // ceil(2.5*40)=100px with a notice.
        float lines = numberRow.notice != null ? 2.5f : 1.5f;
        int height = (int) Math.ceil(lines * Math.max(style.titlePaint.getTextSize(), style.numberPaint.getTextSize()));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float line = Math.max(style.titlePaint.getTextSize(), style.numberPaint.getTextSize());
        float x = getPaddingLeft();
        // y is a text baseline, so it sits one line height below the top padding to keep the
        // glyphs inside the view.
        float y = getPaddingTop() + line;
        if (numberRow.label != null) {
            canvas.drawText(numberRow.label, x, y, numberRow.highlighted ? style.primaryPaint : style.titlePaint);
            // The label is measured with two trailing spaces so the numbers start after a gap. The
            // title paint does the measuring even when the primary paint drew the label.
            x += style.titlePaint.measureText(numberRow.label + "  ");
        }
        x = drawNumbers(canvas, numberRow.numbers, x, y, style.numberPaint);
        List<NumberRow.Cell> extra = numberRow.extraNumbers;
        if (extra != null && !extra.isEmpty()) {
            if (shouldSeparateExtraNumbers) {
                if (shouldDrawDivider) {
                    // The divider is vertical at the point where the main numbers end, running
                    // from one line above the baseline to a quarter line below it.
                    canvas.drawLine(x, y - line, x, y + line / 4, style.dividerPaint);
                }
                x += style.numberPaint.measureText(" ");
            }
            drawNumbers(canvas, extra, x, y, style.extraNumberPaint);
        }
        if (numberRow.notice != null) {
            canvas.drawText(numberRow.notice, getPaddingLeft(), y + line, style.captionPaint);
        }
    }

    /**
     * Draws the numbers from x on, each followed by a space, a highlighted one in the accent paint;
     * returns where the next text starts.
     */
    public final float drawNumbers(Canvas canvas, List<NumberRow.Cell> numbers, float x, float y, Paint paint) {
        if (numbers != null) {
            for (NumberRow.Cell number : numbers) {
                String text = number.getNumber() + " ";
                canvas.drawText(text, x, y, number.isHighlighted() ? style.accentPaint : paint);
                // The cursor advances by the width in the row's paint, even when the accent paint
                // drew the number.
                x += paint.measureText(text);
            }
        }
        return x;
    }
}
