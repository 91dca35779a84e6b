/*
 * NumberTable is a custom view that draws integers centred in filled circles, laid out in a grid
 * capped at maxRows by maxColumns. Each row can start with a text label and a dashed vertical
 * separator. The constructor reads pixel sizes and sets up the paints. setColors sets the colours
 * and the grid caps, and setData stores the lists and asks for a new layout. onMeasure derives
 * columnCount and maxLabelWidth from the data, and drawNumbers reads them. So setColors should
 * come before setData, and layout must run before drawing, or the grid uses stale counts.
 */
package co.taltevio.mloterija.ui.results.common;

import co.taltevio.mloterija.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.PathFactory;
import unnamed.Logger;
import unnamed.FontWeight;
import unnamed.CollectionUtils;
import unnamed.DimenResolver;
import unnamed.FontLoader;
import androidx.core.content.ContextCompat;

public class NumberTable extends View {

    /**
     * Pixel sizes filled by loadDimensions; every layout and drawing calculation below works from
     * these.
     */
    public int circleSpacing;
    public int circleDiameter;
    public int rowSpacing;
    public int dashLength;
    public int lineWidth;
    public int dashPhase;
    public int dashHeight;
    public int labelGap;
    public int numberTextSize;
    public int labelTextSize;
    public int verticalPadding;
    public int lineColor;
    public List<Integer> numbers = new ArrayList<>();

    public List<CharSequence> labels = new ArrayList<>();
    public PathEffect dashEffect;
    public Paint linePaint;
    public final Path separatorPath = new Path();
    public final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int maxRows = 3;
    public int maxColumns = 3;
    public int rowCount = 3;
    public int columnCount = 3;
    public int maxLabelWidth;

    public NumberTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public final void initPaints() {
        loadDimensions();

        // The dash stamp is a lineWidth by dashHeight shape from PathFactory. PathDashPathEffect
        // repeats it every dashHeight + dashPhase pixels along a path, so consecutive dashes are
        // separated by a gap of dashPhase. TRANSLATE moves the stamp without rotating it.
        Path path = PathFactory.createRoundedRectPath(0, 0, lineWidth, dashHeight, dashLength, dashLength);
        dashEffect = new PathDashPathEffect(
                path, dashHeight + dashPhase, 0f, PathDashPathEffect.Style.TRANSLATE);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setPathEffect(dashEffect);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setStrokeWidth(lineWidth);

        numberPaint.setTypeface(FontLoader.getTypeface(getContext(), FontWeight.SEMI_BOLD));
        numberPaint.setTextSize(numberTextSize);

        labelPaint.setColor(ContextCompat.getColor(getContext(), R.color.number_table_label));
        labelPaint.setTypeface(FontLoader.getTypeface(getContext(), FontWeight.EXTRA_BOLD));
        labelPaint.setTextSize(labelTextSize);
    }

    @SuppressWarnings("CyclomaticComplexity")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int imageViewWidth;
        int imageViewHeight;
        if (!CollectionUtils.isNullOrEmpty(numbers)) {

            // The counts are reset to the caps on every measure and then shrunk, so a smaller data
            // set never keeps counts from an earlier, larger one.
            columnCount = maxColumns;
            rowCount = maxRows;
            int itemHeight = circleDiameter + 2 * verticalPadding;
            // Example with a 3 by 3 cap: 2 numbers give 2 columns and ceil(2/3) = 1 row; 5 numbers
            // give 3 columns and ceil(5/3) = 2 rows; 12 numbers keep 3 by 3, and drawNumbers stops
            // after the third row.
            if (numbers.size() < maxColumns) {
                columnCount = numbers.size();
            }
            if (numbers.size() < maxColumns * maxRows) {
                rowCount = (int) Math.ceil(numbers.size() * 1.f / maxColumns);
            }
            // Reset before scanning so the widest label of the current data is used, rounded up to
            // whole pixels. drawNumbers shifts every row by this width so the separators line up.
            maxLabelWidth = 0;
            if (!CollectionUtils.isNullOrEmpty(labels)) {
                for (CharSequence label : labels) {
                    maxLabelWidth = (int) Math.ceil(
                            Math.max(maxLabelWidth,
                                    labelPaint.measureText(
                                            label,
                                            0,
                                            label.length())));
                }
            }
            // Width is reserved for maxColumns circles even when columnCount is smaller. Example:
            // diameter 40, spacing 8 and 3 columns give 3*40 + 2*8 = 136.
            int columnWidth = maxColumns * circleDiameter + (maxColumns - 1) * circleSpacing;
            // With labels the width adds maxLabelWidth + 2*labelGap + lineWidth, the same amount
            // drawNumbers advances x by before the first circle of a labelled row.
            imageViewWidth =
                    columnWidth +
                            maxLabelWidth +
                            (!CollectionUtils.isNullOrEmpty(labels) ? 2 * labelGap + lineWidth : 0) +
                            getPaddingLeft() +
                            getPaddingRight();
            // Height is reserved for maxRows rows, not rowCount. Each row is circleDiameter +
            // 2*verticalPadding tall. Example: diameter 40, padding 4, spacing 8 and 3 rows give
            // 3*48 + 2*8 = 160.
            imageViewHeight = maxRows * itemHeight + (maxRows - 1) * rowSpacing +
                    getPaddingTop() + getPaddingBottom();
        } else {
            // A null or empty list measures as 0 by 0 and logs a warning.
            imageViewWidth = 0;
            imageViewHeight = 0;
            Logger.warn("No numbers detected, can't measure view!");
        }

        int width;
        int height;

        // EXACTLY takes the parent's size, AT_MOST clamps the content size to the limit, and
        // UNSPECIFIED uses the content size as is.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            width = widthSpecSize;
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            width = Math.min(imageViewWidth, widthSpecSize);
        } else {
            width = imageViewWidth;
        }

        if (heightSpecMode == MeasureSpec.EXACTLY) {
            height = heightSpecSize;
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            height = Math.min(imageViewHeight, heightSpecSize);
        } else {
            height = imageViewHeight;
        }

        setMeasuredDimension(width, height);
    }

    /**
     * The row and column counts and the label width depend on the data, so a layout pass is needed
     * as well as a redraw.
     */
    public void setData(List<Integer> numbers, List<CharSequence> labels) {
        storeData(numbers, labels);
        requestLayout();
        invalidate();
    }

    /**
     * The lists are kept by reference; later changes the caller makes to them show up on the next
     * measure and draw.
     */
    public final void storeData(List<Integer> numbers, List<CharSequence> labels) {
        this.numbers = numbers;
        this.labels = labels;
    }

    /**
     * The new row and column caps take effect only on the next measure, because this method does
     * not request a layout.
     */
    public void setColors(int numberColor, int circleColor, int rows, int columns) {
        numberPaint.setColor(numberColor);
        circlePaint.setColor(circleColor);
        maxRows = rows;
        maxColumns = columns;
    }

    public final void loadDimensions() {
        circleSpacing = DimenResolver.getDimensionPixelSize(getContext(), R.dimen.number_gap);
        circleDiameter = DimenResolver.getDimensionPixelSize(getContext(), R.dimen.number_table_circle_diameter);
        rowSpacing = DimenResolver.getDimensionPixelSize(getContext(), R.dimen.number_table_row_spacing);

        // lineWidth and dashHeight read the same resource, so each dash is as tall as the line is
        // wide.
        dashLength = DimenResolver.getDimensionPixelSize(getContext(), R.dimen.dash_corner_radius);
        lineWidth = DimenResolver.getDimensionPixelSize(getContext(), R.dimen.dash_stroke_width);
        dashPhase = DimenResolver.getDimensionPixelSize(getContext(), R.dimen.dash_gap);
        dashHeight = DimenResolver.getDimensionPixelSize(getContext(), R.dimen.dash_stroke_width);
        labelGap = DimenResolver.getDimensionPixelSize(getContext(), R.dimen.item_padding);
        numberTextSize = DimenResolver.getDimensionPixelSize(getContext(), R.dimen.number_table_number_text_size);
        labelTextSize = DimenResolver.getDimensionPixelSize(getContext(), R.dimen.number_table_label_text_size);
        verticalPadding = DimenResolver.getDimensionPixelSize(getContext(), R.dimen.number_table_vertical_padding);
        lineColor = ContextCompat.getColor(getContext(), R.color.number_table_line);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Only null is skipped here; an empty list reaches drawNumbers, whose loop then draws
        // nothing.
        if (numbers == null) {
            Logger.debug("data is null, skipping draw.");
            return;
        }

        int contentLeft = getPaddingLeft();
        int contentRight = canvas.getWidth() - getPaddingRight();
        int contentTop = getPaddingTop();
        int contentBottom = canvas.getHeight() - getPaddingBottom();

        drawNumbers(canvas, contentLeft, contentTop, contentRight, contentBottom);
    }

    @SuppressWarnings("CyclomaticComplexity")
    public final void drawNumbers(Canvas canvas,
                                  int contentLeft, int contentTop, int contentRight, int contentBottom) {
        // y tracks the vertical centre of the current row and x the next horizontal drawing
        // position; column and row track the grid cell.
        int radius = circleDiameter / 2;
        int x = getPaddingLeft();
        int y = contentTop + radius + verticalPadding;
        int column = 0;
        int row = 0;

        for (int i = 0, size = numbers.size(); i < size; i++) {

            // Each row starts with its label followed by a dashed vertical separator.
            if (column == 0 && labels != null && labels.size() > row) {
                CharSequence label = labels.get(row);
                // ascent is negative and descent positive, so subtracting half their sum centres
                // the text on y. Example: ascent -20 and descent 5 give a baseline of y + 7.5.
                float labelY = y - (labelPaint.ascent() + labelPaint.descent()) / 2f;
                canvas.drawText(label, 0, label.length(), x, labelY, labelPaint);
                double labelWidth = labelPaint.measureText(label, 0, label.length());
                labelWidth = Math.ceil(labelWidth);

                // The shift uses maxLabelWidth rather than this label's width, so every separator
                // and first circle sits at the same x.
                x += maxLabelWidth + labelGap;
                separatorPath.reset();
                // The separator spans the full row height, from the top padding of the row to its
                // bottom padding.
                separatorPath.moveTo(x, y - radius - verticalPadding);
                separatorPath.lineTo(x, y + radius + verticalPadding);
                canvas.drawPath(separatorPath, linePaint);
                x += lineWidth + labelGap;
            }

            x += radius;
            canvas.drawCircle(x, y, radius, circlePaint);

            String numberText = String.valueOf(numbers.get(i));
            float textHeight = numberPaint.ascent() + numberPaint.descent();
            canvas.drawText(
                    numberText, x - numberPaint.measureText(numberText) / 2f, y - textHeight / 2f,
                    numberPaint);
            x += radius + circleSpacing;
            // After columnCount circles, x returns to the left padding and y moves down by one row
            // height plus rowSpacing.
            if (++column >= columnCount) {
                column = 0;
                row++;
                x = getPaddingLeft();
                y += circleDiameter + rowSpacing + 2 * verticalPadding;
                // Numbers beyond maxRows full rows are not drawn.
                if (row >= maxRows) {
                    return;
                }
            }
        }
    }
}
