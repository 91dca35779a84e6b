package unnamed;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One ticket row: the title, notice and numbers as DefaultViewFactory draws them, with the row's
 * extra numbers following the main ones, an optional line between the two groups and an optional
 * divider under the row.
 */
public class NumberView extends DefaultViewFactory {
  public final int mainCount;
  public boolean shouldDrawDivider;
  public boolean shouldSeparateExtraNumbers;

  public NumberView(Context context, MarkerStyle style, NumberRow row) {
    super(context, style, row);
    List<NumberRow.Cell> all = new ArrayList<>(items != null ? items : Collections.<NumberRow.Cell>emptyList());
    mainCount = all.size();
    if (row.getExtraNumbers() != null) {
      all.addAll(row.getExtraNumbers());
    }
    items = all;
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
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (shouldSeparateExtraNumbers && mainCount > 0 && items.size() > mainCount) {
      // The same stepping as drawItems: the line stands in the gap before the first extra number.
      int step = itemSize + itemWidth;
      int perRow = Math.max(1, (getWidth() - getPaddingRight() - getPaddingLeft() + itemWidth) / step);
      int x = getPaddingLeft() + (mainCount % perRow) * step - itemWidth / 2;
      if (mainCount % perRow != 0) {
        canvas.drawLine(x, getPaddingTop(), x, getHeight() - getPaddingBottom(), style.accentPaint);
      }
    }
    if (shouldDrawDivider) {
      canvas.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1, style.dividerPaint);
    }
  }
}
