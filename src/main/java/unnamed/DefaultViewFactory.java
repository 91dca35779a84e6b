/*
 * Draws a header, with a title on the left and a notice on the right, above numbers laid out in
 * rows that wrap at the content width; highlighted numbers sit on a filled circle. The constructor
 * calls bind, which copies the style, numbers, labels and background flag into fields. onMeasure
 * and onDraw read those fields and the pixel sizes loaded from dimension resources, and onDraw
 * draws the header before handing the first row's center to drawItems.
 */
package unnamed;

import co.taltevio.mloterija.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DefaultViewFactory extends View {
  /**
   * Gap between neighbouring number cells; itemSize is each cell's diameter, so one step along a
   * row is itemSize + itemWidth.
   */
  public final int itemWidth;
  public final int itemSize;
  public final int rowSpacing;
  public final int sectionSpacing;
 
  public String notice;
 
 
 
  public MarkerStyle style;
  public List<NumberRow.Cell> items = new ArrayList<>();
  /**
   * Scratch rectangle shared by every text measurement; it only holds the bounds from the latest
   * getTextBounds call.
   */
  public final Rect textBounds = new Rect();
 
  public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
 
 
  public DefaultViewFactory(Context context, MarkerStyle style, NumberRow view) {
    super(context);
    bind(style, view);
 
    itemWidth = DimenResolver.getPixelSize(getContext(), R.dimen.marker_item_width);
    itemSize = DimenResolver.getPixelSize(getContext(), R.dimen.marker_item_size);
    rowSpacing = DimenResolver.getPixelSize(getContext(), R.dimen.number_gap);
    sectionSpacing = DimenResolver.getPixelSize(getContext(), R.dimen.number_spacing);
  }
 
 
  @Override
  public void onDraw(Canvas canvas) {
    // Drawing goes ahead when either the numbers or the notice exist, but a null style stops it
    // because every paint comes from the style.
    if (items == null && notice == null) {
      Logger.d("notice/data or config is null, skipping draw.");
      return;
    }
    if (style == null) {
      Logger.d("notice/data or config is null, skipping draw.");
      return;
    }
    final Paint numberPaint = style.numberPaint;
    final int paddingLeft = getPaddingLeft();
    final int w = canvas.getWidth() - getPaddingRight();
    int x = paddingLeft, paddingTop = getPaddingTop(), maxY = canvas.getHeight() - getPaddingBottom();
    // Vertical center of the first number row before the header height and section spacing are
    // added in the drawItems call.
    int y = paddingTop + itemSize / 2;
    int headerHeight = 0;
    int titleWidth = 0;
    if (title != null) {
      numberPaint.getTextBounds(title, 0, title.length(), textBounds);
      headerHeight += textBounds.bottom - textBounds.top;
      titleWidth = textBounds.right - textBounds.left;
    }
    if (notice != null) {
      numberPaint.getTextBounds(notice, 0, notice.length(), textBounds);
      headerHeight = Math.max(headerHeight, textBounds.bottom - textBounds.top);
    }
    // Centers text vertically in the header: with headerHeight 20, ascent -15 and descent 5, the
    // baseline is 10 - (-10)/2 = 15; headerHeight / 2 is integer division.
    final float baseline = headerHeight / 2 - (numberPaint.ascent() + numberPaint.descent()) / 2;
 
    if (showBackground) {
      // 绘制卡片
      canvas.drawRect(0, headerHeight + sectionSpacing, canvas.getWidth(), canvas.getHeight() - sectionSpacing, backgroundPaint);
    }
 
    // 绘制标题
    if (title != null) {
      canvas.drawText(title, x, baseline, numberPaint);
    }
 
    // Uses the title's width measured above.
    int leftWidth = title == null ? 0 : titleWidth;
 
    if (sc3IsEmpty(notice)) {
      // nothing to do
    } else {
      // textBounds still holds the notice bounds, because the notice is measured after the title.
      int rightWidth = textBounds.right - textBounds.left;
      // The notice is right-aligned and is drawn only when the title and notice together fit the
      // content width.
      if (w - x >= (leftWidth + rightWidth) && notice != null) {
        // 绘制说明
        canvas.drawText(notice, w - rightWidth, baseline, numberPaint);
      }
    }
    drawItems(canvas, x, paddingTop + headerHeight + rowSpacing, w, maxY, y + headerHeight + sectionSpacing);
 
 
  }

  private static boolean sc3IsEmpty(String text) {
    return TextUtils.isEmpty(text);
  }
 
  // 绘制数字，超出宽度时换行
  public final void drawItems(Canvas canvas, int paddingLeft, int top, int w, int  maxY, int y) {
    int x = paddingLeft + itemSize / 2;
    int count = items == null ? 0 : items.size();
    for (int i = 0; i < count; i++) {
      NumberRow.Cell number = items.get(i);
      String text = String.valueOf(number.getNumber());
      Paint p;
      if (number.isHighlighted()) {
        canvas.drawCircle(x, y, itemSize / 2, style.dividerPaint);
        p = style.subtitlePaint;
      } else {
        p = style.titlePaint;
      }
      // Centers the digits on y in the same way as the header baseline, using the highlight paint
      // or the plain paint.
      float itemBaseline = (-(p.ascent() + p.descent()) / 2) + y;
      canvas.drawText(text, (x - p.measureText(text) / 2), itemBaseline, p);
      x += itemSize + itemWidth;
      // 换行
      if (x + itemSize / 2 > w) {
        // Wraps when the next cell's right edge would pass w: with itemSize 40, itemWidth 10, left
        // 0 and w 200, the centers are 20, 70, 120 and 170, then 220 + 20 > 200 starts a new row.
        // The check runs after a cell is drawn, so each row holds at least one cell.
        x = paddingLeft + itemSize / 2;
        y += itemSize + rowSpacing;
      }
    }
  }
 
  public boolean showBackground;
  public String title;
  /**
   * Replaces all drawn data from the row; it does not itself invalidate or request layout.
   */
  public final void bind(MarkerStyle style, NumberRow view) {
    this.style = style;
    this.items = view.getNumbers();
 
    this.showBackground = view.isHighlighted();
    this.title = view.getLabel();
    this.notice = view.getNotice();
 
 
    backgroundPaint.setColor(style.backgroundColor);
 
  }
 
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
 
    final int horizontalPadding = getPaddingLeft() + getPaddingRight();
    int width = horizontalPadding;
    int height = getPaddingTop() + getPaddingBottom();
    int headerHeight = 0;
    boolean hasHeader = false;
 
    if (title != null) {
      style.extraNumberPaint.getTextBounds(title, 0, title.length(), textBounds);
      headerHeight += textBounds.bottom - textBounds.top;
      width += textBounds.right - textBounds.left;
      hasHeader = true;
    }
    if (notice != null) {
      style.captionPaint.getTextBounds(notice, 0, notice.length(), textBounds);
      headerHeight = Math.max(headerHeight, textBounds.bottom - textBounds.top);
      width += textBounds.right - textBounds.left;
      hasHeader = true;
    }
 
    height += headerHeight;
 
    int extraWidth = horizontalPadding;
    if (!CollectionUtils.isNullOrEmpty(items)) {
      // 宽度不固定时，默认每行10个数字，宽度为10 * itemSize + 9 * itemWidth加标题宽度
      if (widthMode == MeasureSpec.AT_MOST) {
        // Without a fixed width the layout assumes ten numbers per row, so 23 items give ceil(2.3)
        // = 3 rows and a height of 3 * itemSize + 2 * rowSpacing.
        int rowCount = (int) Math.ceil(items.size() * 1f / 10);
        extraWidth = (int) (10 * itemSize + 9 * itemWidth + (title != null ? style.extraNumberPaint.measureText(title) : 0));
        height += rowCount * itemSize + (rowCount - 1) * rowSpacing;
        extraWidth += getPaddingLeft() + getPaddingRight();
        if (rowCount > 0 && hasHeader) {
          height += sectionSpacing;
        }
      } else {
        int rowCount = 1;
        // 判断是否需要换行
        int useWidth = widthSize - getPaddingLeft() - getPaddingRight();
        // Wraps only when all items side by side exceed the usable width: with useWidth 200,
        // itemSize 40, itemWidth 10 and 10 items, 490 > 200, which gives 200 / 50 = 4 per row and
        // ceil(10 / 4) = 3 rows.
        if (items.size() * itemSize + itemWidth * (items.size() - 1) > useWidth) {
          // Integer division; at least one item per row, even if the usable width is narrower than
          // one item plus its gap.
          int rowItemNumber = Math.max(1, useWidth / (itemSize + itemWidth));
          rowCount = (int) Math.ceil(items.size() * 1f / rowItemNumber);
        }
        height += rowCount * itemSize + (rowCount - 1) * rowSpacing;
        extraWidth = widthSize;
        if (rowCount > 0 && hasHeader) {
          height += sectionSpacing;
        }
      }
    }
 
    // A header always adds one section spacing, and numbers under a header added a second one
    // above.
    if (hasHeader) {
      height += sectionSpacing;
    }
 
    // Width never drops below the horizontal padding; an EXACTLY spec then overrides it and an
    // AT_MOST spec caps it.
    width = Math.max(horizontalPadding, Math.max(width, extraWidth));
 
    if (widthMode == MeasureSpec.EXACTLY) {
      width = widthSize;
    } else if (widthMode == MeasureSpec.AT_MOST) {
      width = Math.min(width, widthSize);
    }
    if (heightMode == MeasureSpec.EXACTLY) {
      height = heightSize;
    } else if (heightMode == MeasureSpec.AT_MOST) {
      height = Math.min(height, heightSize);
    }
 
    setMeasuredDimension(width, height);
  }
 
}
