/*
 * Builds a NumberTable with seven numbers and no size limit, then checks its measured size and its
 * drawn pixels against sizes read from the app's dimension resources. The expected width is three
 * circle diameters plus two gaps. The expected height is three rows, each a diameter plus padding
 * above and below, plus two row gaps. The pixel loop then samples every place of the resulting
 * 3-by-3 grid.
 */
package co.taltevio.mloterija.ui.results.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import co.taltevio.mloterija.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** NumberTable lays its numbers out in a grid sized by the dimens kept at their fixed ids. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class NumberTableTest {

    @Test
    public void wrapsSevenNumbersIntoThreeRowsOfAFixedSizeGrid() {
        Application context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        int diameter = res.getDimensionPixelSize(R.dimen.number_table_circle_diameter);
        int spacing = res.getDimensionPixelSize(R.dimen.number_gap);
        int rowSpacing = res.getDimensionPixelSize(R.dimen.number_table_row_spacing);
        int padding = res.getDimensionPixelSize(R.dimen.number_table_vertical_padding);

        NumberTable table = new NumberTable(context, null);
        table.setColors(Color.WHITE, Color.RED, 3, 3);
        table.setData(Arrays.asList(4, 8, 15, 16, 23, 42, 7), Collections.emptyList());
        // An UNSPECIFIED spec in both directions sets no parent limit, so the measured size comes
        // only from the table's own layout of its numbers.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        table.measure(unspecified, unspecified);

        // A row is one circle with vertical padding on both sides; for example, a 40 px diameter
        // with 4 px padding gives a 48 px row.
        int rowHeight = diameter + 2 * padding;
        assertEquals(3 * diameter + 2 * spacing, table.getMeasuredWidth());
        assertEquals(3 * rowHeight + 2 * rowSpacing, table.getMeasuredHeight());

        table.layout(0, 0, table.getMeasuredWidth(), table.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(
                table.getMeasuredWidth(), table.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        table.draw(new Canvas(bitmap));

        // A point inside each circle, above its centred number text.
        int above = diameter * 3 / 8;
        for (int i = 0; i < 9; i++) {
            int column = i % 3;
            int row = i / 3;
            // For place 4 (row 1, column 1), x is diameter + spacing + diameter / 2, the centre of
            // the middle circle.
            int x = column * (diameter + spacing) + diameter / 2;
            // Starting from the circle's centre line in its row, the point is lifted by three
            // eighths of a diameter so the sample falls on the circle's fill and not on its number
            // text.
            int y = row * (rowHeight + rowSpacing) + padding + diameter / 2 - above;
            // The seventh number opens the third row; the two places after it stay empty.
            int expected = i < 7 ? Color.RED : Color.TRANSPARENT;
            // Places 7 and 8 must read as transparent, so nothing was painted where no number was
            // given.
            assertEquals("place " + i, expected, bitmap.getPixel(x, y));
        }
    }
}
