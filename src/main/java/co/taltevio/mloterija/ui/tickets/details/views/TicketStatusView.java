/*
 * Shows one ticket status at a time: each show method removes the current children and inflates
 * the matching layout into this frame. The win layouts also get the amount formatted through
 * DistanceFormatter, and the location where the layout has one. The layout editor previews a win
 * with a location.
 */
package co.taltevio.mloterija.ui.tickets.details.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import co.taltevio.mloterija.R;

import unnamed.DistanceFormatter;

public class TicketStatusView extends FrameLayout {

	public TicketStatusView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();

		if (isInEditMode()) {
			showWinWithLocation(231.32, "3+1, Lotko");
		}
	}

	public void showLoading() {
		removeAllViews();
		LayoutInflater.from(getContext()).inflate(R.layout.view_ticket_status_loading, this);
	}

	public void showAmount(double amount) {
		removeAllViews();
		// With a non-null root, inflate returns that root, so findViewById searches this frame
		// including the new layout.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.view_ticket_status_won, this);

		TextView winAmount = view.findViewById(R.id.win_amount);

		winAmount.setText(DistanceFormatter.format(amount));
	}

	public void showNotWon() {
		removeAllViews();
		LayoutInflater.from(getContext()).inflate(R.layout.view_ticket_status_not_won, this);
	}

	public void showCancelled() {
		removeAllViews();
		LayoutInflater.from(getContext()).inflate(R.layout.view_ticket_status_cancelled, this);
	}

	public void showWinWithLocation(double winAmount_, String location) {
		removeAllViews();

		View view = LayoutInflater.from(getContext()).inflate(R.layout.view_ticket_status_won_with_location, this);

		TextView winAmount = view.findViewById(R.id.win_amount);
		TextView winLocation = view.findViewById(R.id.win_location);

		winAmount.setText(DistanceFormatter.format(winAmount_));
		// The location is passed as the format argument of the won_on string.
		winLocation.setText(getResources().getString(R.string.won_on, location));
	}
}
