/*
 * Draws a prize table directly onto the canvas, with no child views. It shows a row of three
 * uppercase header labels, then for each prize a count, a label and a formatted amount, with an
 * optional description line below. onMeasure measures every text to set the three column widths
 * and the total height. onDraw reads those widths to decide which columns fit: the amount column
 * is always drawn right-aligned, and the count and label columns are dropped when width runs
 * short. setPrizes triggers both passes again.
 */
package co.taltevio.mloterija.ui.results.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import co.taltevio.mloterija.R;

import java.util.List;

import unnamed.CollectionUtils;
import androidx.core.content.ContextCompat;
import unnamed.DimenResolver;
import unnamed.DistanceFormatter;
import unnamed.FontLoader;
import unnamed.FontWeight;
import unnamed.Logger;
import unnamed.PrizeItem;

/**
 * Basic view that displays game details comprising of prize column, split column and amount column.
 */
public class LightWeightDetailsView extends View {

    public final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint descriptionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Spacing between table hat bottom and first table row
    public int headerSpacing;
    // Spacing between prize winners and game description
    public int descriptionSpacing;
    // Bottom padding is added after each prize winners row
    public int descriptionPadding;
    // Padding between columns
    public int columnGap;
    // Empty padding for result items that have no additional bottom element
    public int emptyRowHeight;

    /**
     * Copies of the title and value paints, aligned RIGHT, so the x given to drawText is the right
     * edge of the text. They are used only for the amount column.
     */
    public Paint rightTitlePaint;
    public Paint rightValuePaint;

    public int titleTextSize;
    public int detailTextSize;

    public String leftLabel;
    public String middleLabel;
    public String rightLabel;

    public List<PrizeItem> prizes;

    /**
     * Written by onMeasure from the widest text in each column and read by onDraw. They stay 0
     * until a measure pass runs with prizes present.
     */
    public int leftColumnWidth;
    public int middleColumnWidth;
    public int rightColumnWidth;

    public LightWeightDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public final void initPaints() {
        // Dimensions load first, because the text sizes set below come from them.
        loadDimensions();

        titlePaint.setTypeface(FontLoader.loadTypeface(getContext(), FontWeight.REGULAR));
        valuePaint.setTypeface(FontLoader.loadTypeface(getContext(), FontWeight.REGULAR));
        descriptionPaint.setTypeface(FontLoader.loadTypeface(getContext(), FontWeight.REGULAR));
        titlePaint.setTextSize(titleTextSize);
        valuePaint.setTextSize(detailTextSize);
        descriptionPaint.setTextSize(detailTextSize);
        valuePaint.setColor(ContextCompat.getColor(getContext(), R.color.title345));
        descriptionPaint.setColor(ContextCompat.getColor(getContext(), R.color.gray148));

        // The copies are made after typeface, size and color are set, so they inherit all three.
        // Later changes to the originals don't carry over, which is why setColor updates both
        // title paints.
        rightValuePaint = new Paint(valuePaint);
        rightValuePaint.setTextAlign(Paint.Align.RIGHT);
        rightTitlePaint = new Paint(titlePaint);
        rightTitlePaint.setTextAlign(Paint.Align.RIGHT);
    }

    public final void loadDimensions() {
        emptyRowHeight = DimenResolver.getPixelSize(getContext(), R.dimen.normal_margin);
        headerSpacing = DimenResolver.getPixelSize(getContext(), R.dimen.normal_margin);
        descriptionSpacing = DimenResolver.getPixelSize(getContext(), R.dimen.smaller_margin);
        descriptionPadding = DimenResolver.getPixelSize(getContext(), R.dimen.normal_margin);
        columnGap = DimenResolver.getPixelSize(getContext(), R.dimen.action_bar_icon_dimension);
        titleTextSize = DimenResolver.getPixelSize(getContext(), R.dimen.huge_text_size);
        detailTextSize = DimenResolver.getPixelSize(getContext(), R.dimen.between_huge_and_normal_text_size);

        leftLabel = getContext().getString(R.string.prize_table_header_left);
        middleLabel = getContext().getString(R.string.prize_table_header_middle);
        rightLabel = getContext().getString(R.string.prize_table_header_right);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int textHeight;
        int leftColumnX;
        int middleColumnX = 0;
        // Left edge of the amount column: the inner right edge minus the column's width. It is
        // used only to space the middle column and is reset further down.
        int rightColumnX = (getPaddingLeft()+ (canvas.getWidth() - getPaddingLeft() - getPaddingRight())) - rightColumnWidth;
        boolean drawSecondColumn = false;
        boolean drawThirdColumn = false;

        // Content width left beside the amount column. Example: width 400, no padding and an
        // amount column of 100 leave 300.
        final int remainingWidth = (canvas.getWidth() - getPaddingLeft() - getPaddingRight()) - rightColumnWidth /* - amount col width */;
        if (remainingWidth > 0) {
            leftColumnX = getPaddingLeft();
        } else {
            leftColumnX = rightColumnX;
        }

        // draw leftColumnX title if there's space available after drawing amount column
        if (remainingWidth > 0) {
            // populate that remaining width if there's space
            final int secondColumnWidth = (leftColumnWidth + columnGap);
            final int remainingWidthASC = remainingWidth - secondColumnWidth;

            // The count column needs its own width plus one gap. With count width 60 and gap 20,
            // 300 - 80 leaves 220, so the count column is drawn.
            if (remainingWidthASC > 0) {
                middleColumnX = getPaddingLeft() + secondColumnWidth;
                drawSecondColumn = true;

                // draw third column if there's space available after drawing first and second column
                final int middleColumnWidth = (this.middleColumnWidth + columnGap);
                final int remainingWidthASCC = remainingWidthASC - middleColumnWidth;
                // With a middle width of 80, 220 - 100 leaves 120, so the middle column fits. Its
                // start then moves right by half the free space (300 - 80 - 20 - 80 = 120), from
                // 80 to 140. That leaves 80 pixels both between the count column's end (60) and
                // the middle column, and between the middle column and the amount column (300).
                if (remainingWidthASCC >= 0) {
                    int availableSpace = rightColumnX - middleColumnX - columnGap - this.middleColumnWidth;
                    middleColumnX = middleColumnX + (availableSpace / 2);
                    drawThirdColumn = true;
                }
            }
        }

        // The right-aligned paint ends its text at x, so the amount column is anchored at the
        // inner right edge.
        rightColumnX = canvas.getWidth() - getPaddingRight();
        // ascent is negative, so this places the header baseline where the top of the text meets
        // paddingTop. Example: padding 10 and ascent -28 give a baseline of 38.
        textHeight = (getPaddingTop() - (int) Math.ceil(titlePaint.ascent()));
        // With no prizes nothing is drawn at all, the header labels included.
        if (CollectionUtils.isNullOrEmpty(prizes)) {
            Logger.debug("Prizes are empty");
        } else {
            if (drawSecondColumn) {
                canvas.drawText(leftLabel.toUpperCase(), leftColumnX, textHeight, titlePaint);
            }
            if (drawThirdColumn) {
                // draw middle label
                canvas.drawText(middleLabel.toUpperCase(), middleColumnX, textHeight, titlePaint);
            }
            canvas.drawText(rightLabel.toUpperCase(), rightColumnX, textHeight, rightTitlePaint);

            // The first row's baseline sits below the header's descent, plus headerSpacing, plus
            // the height of the value text's ascent.
            int nextRowBaseline = textHeight + (int) Math.ceil(titlePaint.descent()) + headerSpacing
                    - (int) Math.ceil(valuePaint.ascent());
            for (PrizeItem prizeItem : prizes) {
                if (drawSecondColumn) {
                    canvas.drawText(prizeItem.getDetails().getCount(), leftColumnX, nextRowBaseline, valuePaint);
                }
                if (drawThirdColumn) {
                    // draw middle text
                    canvas.drawText(getMiddleText(prizeItem), 0, getMiddleText(prizeItem).length(), middleColumnX,
                            nextRowBaseline, valuePaint);
                }

                // amount column
                canvas.drawText(
                        DistanceFormatter.format(prizeItem.getDetails().getAmount()),
                        rightColumnX,
                        nextRowBaseline,
                        rightValuePaint
                );

                // Each step matches the per-row height in onMeasure: the value descent, then
                // either the description block (spacing, its text, padding) or emptyRowHeight,
                // then the next row's ascent.
                nextRowBaseline = nextRowBaseline + (int) Math.ceil(valuePaint.descent());
                if (!TextUtils.isEmpty(prizeItem.getDetails().getDescription())) {
                    nextRowBaseline += descriptionSpacing - (int) Math.ceil(descriptionPaint.ascent());
                    // The description starts at the left padding, whichever columns are shown.
                    canvas.drawText(
                            getDescriptionText(prizeItem), getPaddingLeft(),
                            nextRowBaseline,
                            descriptionPaint
                    );
                    nextRowBaseline += (int) Math.ceil(descriptionPaint.descent() + descriptionPadding);
                } else {
                    nextRowBaseline += emptyRowHeight;
                }

                nextRowBaseline -= (int) Math.ceil(valuePaint.ascent());
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wm = MeasureSpec.getMode(widthMeasureSpec);
        int ws = MeasureSpec.getSize(widthMeasureSpec);
        int hm = MeasureSpec.getMode(heightMeasureSpec);
        int hs = MeasureSpec.getSize(heightMeasureSpec);

        int width = 0;
        int height = 0;

        // The header labels set each column's minimum width, since they are drawn as well.
        float valueMaxWidth = titlePaint.measureText(leftLabel);
        float splitMaxWidth = titlePaint.measureText(middleLabel);
        float amountMaxWidth = titlePaint.measureText(rightLabel);

        // row has max of 2 texts vertically
        int rowHeight = (int) (titlePaint.descent() - titlePaint.ascent());
        // With no prizes, the computed width and height stay 0, and the column width fields keep
        // their previous values.
        if (!CollectionUtils.isNullOrEmpty(prizes)) {
            height = getPaddingTop() + rowHeight + headerSpacing + getPaddingBottom();
            rowHeight = (int) (valuePaint.descent() - valuePaint.ascent());
            int bottomRowHeight = (int) (descriptionPaint.descent() - descriptionPaint.ascent());
            int bottomTextPadding = descriptionSpacing + descriptionPadding;

            // Calculate Max widths for columns and rows
            for (PrizeItem prizeItem : prizes) {
                valueMaxWidth = Math.max(valueMaxWidth, valuePaint.measureText(prizeItem.getDetails().getCount()));
                splitMaxWidth = Math.max(splitMaxWidth, valuePaint.measureText(getMiddleText(prizeItem), 0, getMiddleText(prizeItem).length()));
                amountMaxWidth = Math.max(amountMaxWidth, valuePaint.measureText(DistanceFormatter.format(prizeItem.getDetails().getAmount())));

                height += rowHeight;
                // Check is text present for prize description
                if (!TextUtils.isEmpty(prizeItem.getDetails().getDescription())) {
                    height += bottomRowHeight + bottomTextPadding;
                } else {
                    height += emptyRowHeight;
                }
            }

            // Widths are rounded up, so text measured at 59.2 pixels gets a 60-pixel column.
            width = (int) Math.ceil(amountMaxWidth);
            rightColumnWidth = width;
            leftColumnWidth = (int) Math.ceil(valueMaxWidth);
            middleColumnWidth = (int) Math.ceil(splitMaxWidth);

            // Mirrors the column decisions in onDraw but uses the measure size, not the canvas
            // width.
            final int remainingWidth = ws - getPaddingLeft() - getPaddingRight() - rightColumnWidth /* - amount col width */;
            if (remainingWidth > 0) {
                // populate that remaining width if there's space

                final int secondColumnWidth = (leftColumnWidth + columnGap);
                final int remainingWidthAfterColumnAdded = remainingWidth - secondColumnWidth;

                if (remainingWidthAfterColumnAdded > 0) {

                    final int thirdColumnWidth = (middleColumnWidth + columnGap);
                    final int remainingWidthAfterSecondColumnAdded = remainingWidthAfterColumnAdded - thirdColumnWidth;
                    // When all columns fit, the leftover is cut off, making the view exactly as
                    // wide as the paddings, three columns and two gaps. Example: ws 400 with the
                    // numbers used in onDraw leaves 120, so width is 280. Drawn at 280, onDraw's
                    // leftover is exactly 0, and its >= 0 test still draws the middle column.
                    if (remainingWidthAfterSecondColumnAdded > 0) {
                        // all columns are drawn
                        width = ws - remainingWidthAfterSecondColumnAdded;
                    } else {
                        // only first and second column are drawn
                        width = ws;
                    }
                } else {
                    // only first column is drawn
                    width = ws;
                }
            } else {
                // no space for separate column, only (bottom right) amount column is drawn
                width = ws;
            }
        }

        // EXACTLY overrides the computed width and AT_MOST caps it. In any other mode the computed
        // value is kept.
        switch (wm) {
            case MeasureSpec.EXACTLY:
                width = ws;
                break;
            case MeasureSpec.AT_MOST:
                width = Math.min(width, ws);
                break;
        }

        switch (hm) {
            case MeasureSpec.EXACTLY:
                height = hs;
                break;
            case MeasureSpec.AT_MOST:
                height = Math.min(height, hs);
                break;
        }

        setMeasuredDimension(width, height);
    }

    /**
     * Only the header labels change color. Values and descriptions keep the colors set in
     * initPaints.
     */
    public void setColor(int color) {
        titlePaint.setColor(color);
        rightTitlePaint.setColor(color);
    }

    public void setPrizes(List<PrizeItem> prizes) {
        // A relayout is requested too, so onMeasure recomputes the height and column widths.
        this.prizes = prizes;

        requestLayout();
        invalidate();
    }

    /**
     * Returns a CharSequence, which is why drawing and measuring use the start/end overloads.
     */
    public static CharSequence getMiddleText(PrizeItem prizeItem) {
        return prizeItem.getLabel();
    }

    public final String getDescriptionText(PrizeItem prizeItem) {
        // Fills the template with the prize's count and its description.
        return getContext().getString(
                R.string.game_prize_description_template,
                prizeItem.getDetails().getCount(),
                prizeItem.getDetails().getDescription());
    }

}
