/*
 * Builds a TicketDetailsView inside an inflated details layout under Robolectric, feeds it number
 * rows and checks the child views it lays out by count, type and title text. The row helper makes
 * rows whose first cell is flagged and the rest not. Each test reuses one view across two show
 * calls, and the child counts (3 then 11, 4 then 1) show that each call replaces the earlier
 * children rather than adding to them.
 */
package co.taltevio.mloterija.ui.tickets.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.TextView;

import co.taltevio.mloterija.ui.tickets.details.views.TicketDetailsView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.NumberRow;
import unnamed.NumberView;
import unnamed.TicketDetailsBinding;
import unnamed.TicketGroup;

/** The ticket details screen's rows: groups, titles, dividers and separators as the view lays them out. */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailsRowsTest {

    /**
     * Builds a row labelled label with one cell per number, and only the cell at index 0 gets true
     * as its second argument. For example, row("1.", 1, 2, 3) gives cells (1, true), (2, false),
     * (3, false), and the row's own last argument is false.
     */
    private static NumberRow row(String label, int... numbers) {
        NumberRow.Cell[] cells = new NumberRow.Cell[numbers.length];
        for (int i = 0; i < numbers.length; i++) {
            cells[i] = new NumberRow.Cell(numbers[i], i == 0);
        }
        return new NumberRow(label, Arrays.asList(cells), false);
    }

    /**
     * The view is added to the content binding's root and onFinishInflate is then called by hand,
     * because the view is constructed directly with a null attribute set rather than inflated from
     * the layout.
     */
    private static TicketDetailsView rowsView(Activity activity) {
        TicketDetailsBinding binding = TicketDetailsBinding.inflate(LayoutInflater.from(activity));
        TicketDetailsView view = new TicketDetailsView(activity, null);
        binding.contentBinding.getRoot().addView(view);
        view.onFinishInflate();
        return view;
    }

    @Test
    public void groupsGetNumberedTitlesOnlyWhenThereAreSeveral() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TicketDetailsView view = rowsView(activity);
        TicketGroup first = new TicketGroup(Arrays.asList(row("1.", 1, 2, 3)), Arrays.asList(row("S", 4)));
        TicketGroup second = new TicketGroup(Arrays.asList(row("1.", 5, 6, 7)), Arrays.asList(row("S", 8)));

        // With a single group no title or space is added. Its first-list row, a divider and its
        // second-list row give three children, and the first of them is a NumberView.
        view.showTicketGroups(Collections.singletonList(first));
        // row, divider, row
        assertEquals(3, view.getChildCount());
        assertTrue(view.getChildAt(0) instanceof NumberView);

        // Two groups give 11 children: each group adds title, space, row, divider and row (five),
        // with one divider between the groups, so 5 + 1 + 5. Index 6 is the second group's title.
        view.showTicketGroups(Arrays.asList(first, second));
        // title, space, row, divider, row, divider between groups, title, space, row, divider, row
        assertEquals(11, view.getChildCount());
        assertEquals("Group 2", ((TextView) view.getChildAt(6)).getText().toString());
    }

    @Test
    public void separatorFollowsTheFirstListOnlyWhenItHasRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TicketDetailsView view = rowsView(activity);

        // Two first-list rows and one second-list row give four children, so the extra child at
        // index 2 is the separator, a plain View rather than a NumberView.
        view.showFirstAndSecondRows(Arrays.asList(row("1.", 1), row("2.", 2)), Arrays.asList(row("Joker", 3)));
        assertEquals(4, view.getChildCount());
        assertTrue(view.getChildAt(2) instanceof android.view.View && !(view.getChildAt(2) instanceof NumberView));

        // With the first list empty no separator is added and only the Joker row remains, leaving
        // one child.
        view.showFirstAndSecondRows(Collections.<NumberRow>emptyList(), Arrays.asList(row("Joker", 3)));
        assertEquals(1, view.getChildCount());
    }
}
