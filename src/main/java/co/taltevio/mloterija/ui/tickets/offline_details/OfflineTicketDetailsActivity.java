/*
 * Offline ticket screen that acts as a passive view for OfflineTicketDetailsPresenter. onCreate
 * reads the ticket code and scan flag that createIntent put in the extras, wires the toolbar and
 * buttons, and asks the presenter to load the ticket. The presenter then calls back the screen
 * methods to set titles, details text, the save button and the toolbar menu. Clicks are forwarded
 * to it, and it is cancelled in onStop. A won ticket opens the congratulations screen for a
 * result, which in turn leads to single or multi ticket details.
 */
package co.taltevio.mloterija.ui.tickets.offline_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.ticket.GameTicket;
import co.taltevio.mloterija.ui.shared.BaseActivity;
import co.taltevio.mloterija.ui.tickets.congratulations.CongratulationsActivity;
import co.taltevio.mloterija.ui.tickets.details.MultiTicketDetailsActivity;
import co.taltevio.mloterija.ui.tickets.details.TicketDetailsActivity;

import unnamed.CongratulationsPresenter;
import unnamed.ContextColors;
import unnamed.OfflineTicketDetailsBinding;
import unnamed.OfflineTicketDetailsPresenter;
import unnamed.OfflineTicketDetailsScreen;
import unnamed.OfflineTicketState;
import unnamed.TextBuilder;

public class OfflineTicketDetailsActivity extends BaseActivity<OfflineTicketDetailsBinding>
		implements OfflineTicketDetailsScreen, Toolbar.OnMenuItemClickListener {

	/**
	 * Must be non-null by the time onCreate runs, since loading starts there.
	 */
	public OfflineTicketDetailsPresenter presenter;

	/**
	 * ticketCode must not be null, or onCreate of the started activity throws.
	 */
	public static Intent createIntent(Context context, String ticketCode, boolean detailsFromScan) {
		Intent intent = new Intent(context, OfflineTicketDetailsActivity.class);
		intent.putExtra(ARG_CODE, ticketCode);
		intent.putExtra(ARG_SCAN, detailsFromScan);
		return intent;
	}

	private final static String ARG_CODE = "ticket code";
	private final static String ARG_SCAN = "details from scan";
	/**
	 * Marks the congratulations launch so onActivityResult handles only that result.
	 */
	private final static int REQUEST_CONGRATULATIONS = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupToolbar();
		bindClickListeners();

		String ticketCode = getIntent().getStringExtra(ARG_CODE);
		boolean detailsFromScan = getIntent().getBooleanExtra(ARG_SCAN, false);
		// A missing code is fatal, while a missing scan flag falls back to false.
		if (ticketCode == null)
			throw new IllegalStateException("Ticket code extra is null, please provide one via intent.");

		presenter.loadTicket(ticketCode, detailsFromScan);
	}

	public final void setupToolbar() {
		binding.toolbar.setTitle(R.string.title_offline_ticket);
		binding.toolbar.setNavigationIcon(R.drawable.ic_back);
		binding.toolbar.setNavigationOnClickListener(this::onNavigateBackClicked);
	}

	public final void bindClickListeners() {
		binding.saveButton.setOnClickListener(this::onSaveClicked);
		binding.checkButton.setOnClickListener(this::onCheckClicked);
	}

	@Override
	public OfflineTicketDetailsBinding createBinding() {
		return OfflineTicketDetailsBinding.inflate(getLayoutInflater());
	}

	@Override
	public void onStop() {
		// Cancelled before the superclass stop so presenter work does not keep calling back a
		// stopped screen.
		presenter.cancel();
		super.onStop();
	}

	@Override
	public void close() {
		closeActivity();
	}

	@Override
	public void setSaveButtonEnabled(boolean show) {
		binding.saveButton.setEnabled(show);
		String buttonText = getString(show ? R.string.save_ticket : R.string.saved_ticket);
		binding.saveButton.setText(buttonText);
	}

	@Override
	public void showResultTitle(boolean checked) {
		// checked picks the check result title; otherwise the save result title is shown.
		if (checked) {
			binding.titleView.setText(R.string.check_ticket_result);
		} else {
			binding.titleView.setText(R.string.save_ticket_result);
		}
	}

	@Override
	public void showDetails(String dataText) {
		binding.detailsText.setText(
				new TextBuilder()
						.append(getString(R.string.details))
						.append("\n")
						.applySpan(new ForegroundColorSpan(ContextColors.getColor(this, R.color.stone_800)))
						.append(dataText)
						.build());
	}

	@Override
	public void showMenuActions(boolean showAsSave, boolean ticketExists) {
		// Inflating again on each call would add the menu items a second time, so the menu is
		// cleared first: the presenter calls this whenever the ticket's saved state changes.
		binding.toolbar.getMenu().clear();
		binding.toolbar.inflateMenu(R.menu.menu_save_ticket_actions);
		Menu bottomMenu = binding.toolbar.getMenu();
		MenuItem saveActionItem = bottomMenu.findItem(R.id.action_save_ticket);
		MenuItem deleteActionItem = bottomMenu.findItem(R.id.action_delete_ticket);
		// Visibility and enabled state move together: the save item follows showAsSave and the
		// delete item follows ticketExists.
		saveActionItem.setVisible(showAsSave);
		deleteActionItem.setVisible(ticketExists);
		saveActionItem.setEnabled(showAsSave);
		deleteActionItem.setEnabled(ticketExists);
		// Set after each inflate so the freshly inflated items report clicks to this activity.
		binding.toolbar.setOnMenuItemClickListener(this);
	}

	@Override
	public void showTicketState(OfflineTicketState staticTicketState) {
		// Only the unsaved and saved states are handled; any other value throws.
		switch (staticTicketState) {
			case UNSAVED_TICKET:
				binding.saveButton.setText(R.string.save_ticket);
				binding.saveButton.setEnabled(true);
				break;
			case SAVED_TICKET:
				binding.saveButton.setText(R.string.saved_ticket);
				binding.saveButton.setEnabled(false);
				break;
			default:
				throw new IllegalStateException("No such state handled: " + staticTicketState);
		}
	}

	@Override
	public void showWonTicket(GameTicket ticket, boolean fromScan) {
		startActivityForResult(CongratulationsActivity.createTicketIntent(this, ticket, fromScan), REQUEST_CONGRATULATIONS);
	}

	/**
	 * The win screen hands back the ticket and whether it came from a scan; the ticket's details
	 * open with both.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Acts only on an OK result that carries data; a cancelled congratulations screen leaves
		// this screen as it is.
		if (requestCode == REQUEST_CONGRATULATIONS && resultCode == RESULT_OK && data != null) {
			GameTicket ticket = (GameTicket) data.getSerializableExtra(CongratulationsPresenter.EXTRA_TICKET);
			boolean fromScan = data.getBooleanExtra(CongratulationsPresenter.EXTRA_IS_FROM_SCAN, false);
			// Placeholder tickets open the multi-ticket details screen and all others the
			// single-ticket screen, both with the scan flag handed back.
			startActivity(ticket.isPlaceholder()
					? MultiTicketDetailsActivity.createIntent(this, ticket, fromScan)
					: TicketDetailsActivity.createIntent(this, ticket, false, fromScan));
		}
	}

	private void onSaveClicked(View view) {
		presenter.onSaveClicked();
	}

	private void onCheckClicked(View view) {
		presenter.onCheckClicked();
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// true marks the click as handled; unknown item ids return false so other handling can
		// run.
		switch (item.getItemId()) {
			case R.id.action_save_ticket:
				presenter.onSaveMenuClicked();
				return true;
			case R.id.action_delete_ticket:
				presenter.onDeleteMenuClicked();
				return true;
			default:
				return false;
		}
	}

	private void onNavigateBackClicked(View view) {
		close();
	}
}
