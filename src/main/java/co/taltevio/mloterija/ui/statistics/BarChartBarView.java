/*
 * Draws one horizontal bar split into two colored segments, with widths proportional to a primary
 * count and a secondary count. Colors and counts come from attributes or setters. The split points
 * are computed from the current counts when the size changes, and draw fills the two rectangles on
 * top of the view's normal drawing.
 */
package co.taltevio.mloterija.ui.statistics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AttrIds;

public class BarChartBarView extends View {

    public Paint primaryPaint;
    public int primaryColor;
    public int primaryCount;
    public float primaryRight;

    public Paint secondaryPaint;
    public int secondaryColor;
    public int secondaryCount;
    public float secondaryRight;

    public BarChartBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(attrs);
    }

    public final void initAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray tat = getContext().obtainStyledAttributes(attrs, AttrIds.BarChartBar);

            //noinspection TryFinallyCanBeTryWithResources
            try {
                primaryColor = tat.getColor(0, 0xFF000000);
                secondaryColor = tat.getColor(2, 0xFF000000);

                primaryCount = tat.getInt(1, 0);
                secondaryCount = tat.getInt(3, 0);
            } finally {
                tat.recycle();
            }

        }

        // Paints are created only after the attributes are read. Each color setter writes into its
        // paint, so the paints must exist before those setters run.
        initPaints();
    }

    public final void initPaints() {
        primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        setPrimaryColor(primaryColor);
        setSecondaryColor(secondaryColor);

        setPrimaryCount(primaryCount);
        setSecondaryCount(secondaryCount);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        canvas.drawRect(0, 0, primaryRight, canvas.getHeight(), primaryPaint);
        canvas.drawRect(primaryRight, 0, secondaryRight, canvas.getHeight(), secondaryPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // With primary 3, secondary 1 and w=200, primaryRight is 150 and secondaryRight is 200. A
        // primary of 0 gives 0, which also avoids dividing by a zero sum.
        primaryRight = primaryCount > 0 ? w * 1.0f * primaryCount / (primaryCount + secondaryCount) : 0;
        // When the secondary count is 0, its segment collapses to zero width at primaryRight.
        secondaryRight = secondaryCount > 0 ? w : primaryRight;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;

        primaryPaint.setColor(primaryColor);
    }

    public int getPrimaryCount() {
        return primaryCount;
    }

    public void setPrimaryCount(int primaryCount) {
        // Negative counts are stored as 0, so both segments always have a non-negative share.
        this.primaryCount = primaryCount > 0 ? primaryCount : 0;

        invalidate();
    }

    public float getPrimaryRight() {
        return primaryRight;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;

        this.secondaryPaint.setColor(secondaryColor);
    }

    public int getSecondaryCount() {
        return secondaryCount;
    }

    public void setSecondaryCount(int secondaryCount) {
        this.secondaryCount = secondaryCount > 0 ? secondaryCount : 0;

        invalidate();
    }

    public float getSecondaryRight() {
        return secondaryRight;
    }
}
