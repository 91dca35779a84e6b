/*
 * Shows a ticket's number rows as a vertical stack that each show method rebuilds from scratch.
 * Most show methods clear the children, pair each NumberRow with a MarkerStyle through one of the
 * private factory methods, and pass the pairs to addRowsWithDividers. That method builds, pads and
 * appends each row view, and inserts a separator after chosen indices. showTicketGroups instead
 * builds NumberViews directly, with titles and dividers between groups. The padding fields are
 * resolved in onFinishInflate, so show methods are meant to run after inflation.
 */
package co.taltevio.mloterija.ui.tickets.details.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import co.taltevio.mloterija.R;

import unnamed.CollectionUtils;
import unnamed.DimenResolver;
import unnamed.MarkerStyle;
import unnamed.NumberRow;
import unnamed.NumberRow.Cell;
import unnamed.NumberView;
import unnamed.RowStyle;
import unnamed.TicketGroup;

public class TicketDetailsView extends LinearLayout {

	/**
	 * Pixel padding applied to every row view on all four sides; it stays 0 until onFinishInflate
	 * resolves it from dimension resources.
	 */
	public int verticalPadding;
	public int horizontalPadding;

	public TicketDetailsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();

		// Rows and separators are appended one after another, so vertical orientation is what
		// stacks them top to bottom.
		setOrientation(LinearLayout.VERTICAL);

		// isInEditMode is true only in the layout editor preview, where sample rows stand in for
		// real data.
		if (isInEditMode()) {
			showSampleTickets();
		}

		verticalPadding = DimenResolver.resolve(getContext(), R.dimen.ticket_details_row_vertical_padding);
		horizontalPadding = DimenResolver.resolve(getContext(), R.dimen.ticket_details_row_horizontal_padding);
	}

	/**
	 * Builds a first list with one row holding eight cells plus a second cell list of two, and a
	 * second list with a six-cell row and a row made from a label and a text, then shows them as
	 * winning and losing rows.
	 */
	public final void showSampleTickets() {
		List<NumberRow> list = new ArrayList<>();
		list.add(new NumberRow("1st row",
		                       new ArrayList<Cell>() {{
			                       add(new Cell(1, false));
			                       add(new Cell(7, true));
			                       add(new Cell(13, false));
			                       add(new Cell(19, true));
			                       add(new Cell(25, false));
			                       add(new Cell(31, false));
			                       add(new Cell(37, true));
			                       add(new Cell(38, true));
		                       }},
		                       new ArrayList<Cell>() {{
			                       add(new Cell(2, true));
			                       add(new Cell(5, false));
		                       }}, true));

		List<NumberRow> list2 = new ArrayList<>();
		list2.add(new NumberRow("Lotko 6",
		                        new ArrayList<Cell>() {{
			                        add(new Cell(2, false));
			                        add(new Cell(19, false));
			                        add(new Cell(25, false));
			                        add(new Cell(31, false));
			                        add(new Cell(37, true));
			                        add(new Cell(38, false));
		                        }}, true));

		list2.add(new NumberRow("7 plus", "Not participating"));

		removeAllViews();
		showWinningAndLosingRows(list, list2);
	}

	/**
	 * Both lists use the divided style; the single divider falls after the last row of the first
	 * list, e.g. 3 first rows give position 2. With an empty first list the position is -1, which
	 * no index matches, so no separator is added.
	 */
	public void showFirstAndSecondRows(List<NumberRow> rows, List<NumberRow> rows2) {
		removeAllViews();
		List<RowStyle<NumberRow, MarkerStyle>> output = new ArrayList<>();

		output.addAll(CollectionUtils.map(rows, this::createFirstRow));
		output.addAll(CollectionUtils.map(rows2, this::createSecondRow));

		addRowsWithDividers(output, new int[] {rows.size() - 1});
	}

	/**
	 * Rows of the first list get the default marker style and rows of the second the title style,
	 * with one separator between the two groups.
	 */
	public void showWinningAndLosingRows(List<NumberRow> rows, List<NumberRow> rows2) {
		removeAllViews();
		List<RowStyle<NumberRow, MarkerStyle>> output = new ArrayList<>();

		output.addAll(CollectionUtils.map(rows, this::createWinningRow));
		output.addAll(CollectionUtils.map(rows2, this::createLosingRow));

		addRowsWithDividers(output, new int[] {rows.size() - 1});
	}

	// A separator is inflated after each row whose index is listed in dividerPositions
	public final void addRowsWithDividers(List<RowStyle<NumberRow, MarkerStyle>> rows, int[] dividerPositions) {
		// Indexes the next pending entry of dividerPositions; positions must be ascending, because
		// only that one entry is compared against i. For 5 rows and {2}, a separator follows the
		// third row.
		int dividerCount = 0;
		for (int i = 0; i < rows.size(); i++) {
			NumberRow rowValue = rows.get(i).row;
			// Each pair's style creates the view for its own row, so the factory method chosen by
			// the caller decides how the row looks.
			View row = rows.get(i).style.createView(getContext(), rowValue);
			row.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
			addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

			if (dividerPositions.length > dividerCount && i == dividerPositions[dividerCount]) {
				// Passing this as root attaches the separator directly, right after the row just
				// added.
				LayoutInflater.from(getContext()).inflate(R.layout.view_ticket_details_separator, this);
				dividerCount++;
			}
		}
	}


	/**
	 * With one group no title or space is shown; with several, each gets a title numbered from 1
	 * (i + 1). Inside a group the first rows and second rows are split by a divider, and a divider
	 * separates groups but does not follow the last one.
	 */
	public void showTicketGroups(List<TicketGroup> ticketGroups) {
		removeAllViews();

		for (int i = 0; i < ticketGroups.size(); i++) {
			TicketGroup group = ticketGroups.get(i);
			if (ticketGroups.size() > 1) {
				// attachToRoot false makes inflate return the TextView itself, so it can be cast,
				// filled and then added.
				TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_ticket_details_title, this, false);
				textView.setText(getContext().getString(R.string.ticket_details_ticket_group, (i + 1)));
				addView(textView);

				LayoutInflater.from(getContext()).inflate(R.layout.view_ticket_details_space, this);
			}

			// Both the first and second rows of a group use the highlight marker style.
			for (NumberRow row : group.firstRows()) {
				NumberView numberView = new NumberView(getContext(), MarkerStyle.forHighlight(getContext()), row);
				numberView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
				addView(numberView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			}

			LayoutInflater.from(getContext()).inflate(R.layout.view_divider, this);

			for (NumberRow row : group.secondRows()) {
				NumberView numberView = new NumberView(getContext(), MarkerStyle.forHighlight(getContext()), row);
				numberView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
				addView(numberView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			}

			if (i < (ticketGroups.size() - 1)) {
				LayoutInflater.from(getContext()).inflate(R.layout.view_divider, this);
			}
		}
	}

	/**
	 * An empty position array means no separator is placed between any rows.
	 */
	public void showSingleTicketList(List<NumberRow> rows) {
		removeAllViews();
		List<RowStyle<NumberRow, MarkerStyle>> output = CollectionUtils.map(rows, this::createSingleRow);
		addRowsWithDividers(output, new int[] {});
	}

	public void showOfflineRows(List<NumberRow> rows) {
		removeAllViews();
		List<RowStyle<NumberRow, MarkerStyle>> output =
				CollectionUtils.map(rows, this::createOfflineRow);
		addRowsWithDividers(output, new int[] {});
	}

	public void showPlayedRows(List<NumberRow> rows) {
		removeAllViews();
		List<RowStyle<NumberRow, MarkerStyle>> output =
				CollectionUtils.map(rows, this::createPlayedRow);
		addRowsWithDividers(output, new int[] {});
	}

	/**
	 * Both lists get the same extra style, so only the separator after the first list tells them
	 * apart.
	 */
	public void showTicketLists(List<NumberRow> rows, List<NumberRow> rows2) {
		removeAllViews();
		List<RowStyle<NumberRow, MarkerStyle>> output = new ArrayList<>();

		output.addAll(CollectionUtils.map(rows, this::createPrimaryRow));
		output.addAll(CollectionUtils.map(rows2, this::createSecondaryRow));

		addRowsWithDividers(output, new int[] {rows.size() - 1});
	}

	/**
	 * Every factory creates a fresh MarkerStyle from the current context for each row.
	 */
	private RowStyle<NumberRow, MarkerStyle> createSingleRow(NumberRow row) {
		return new RowStyle<>(row, MarkerStyle.forDivided(getContext()));
	}

	private RowStyle<NumberRow, MarkerStyle> createFirstRow(NumberRow row) {
		return new RowStyle<>(row, MarkerStyle.forDivided(getContext()));
	}

	private RowStyle<NumberRow, MarkerStyle> createSecondRow(NumberRow row) {
		return new RowStyle<>(row, MarkerStyle.forDivided(getContext()));
	}

	private RowStyle<NumberRow, MarkerStyle> createWinningRow(NumberRow row) {
		return new RowStyle<>(row, MarkerStyle.forDefault(getContext()));
	}

	private RowStyle<NumberRow, MarkerStyle> createLosingRow(NumberRow row) {
		return new RowStyle<>(row, MarkerStyle.forTitle(getContext()));
	}

	private RowStyle<NumberRow, MarkerStyle> createPlayedRow(NumberRow row) {
		return new RowStyle<>(row, MarkerStyle.forExtra(getContext()));
	}

	private RowStyle<NumberRow, MarkerStyle> createOfflineRow(NumberRow row) {
		return new RowStyle<>(row, MarkerStyle.forPlain(getContext()));
	}

	private RowStyle<NumberRow, MarkerStyle> createPrimaryRow(NumberRow row) {
		return new RowStyle<>(row, MarkerStyle.forExtra(getContext()));
	}

	private RowStyle<NumberRow, MarkerStyle> createSecondaryRow(NumberRow row) {
		return new RowStyle<>(row, MarkerStyle.forExtra(getContext()));
	}
}
